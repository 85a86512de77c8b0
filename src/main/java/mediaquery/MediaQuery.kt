/*
 * Queries the external files collection, using the request's text as the selection with no
 * arguments. Each cursor row becomes a FileItem in cursor order. The cursor is closed by use, and
 * a null cursor gives an empty list.
 */
package mediaquery

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import album.AlbumRequest
import com.ralterix.android.filemanager.model.FileItem
import java.io.File

/** Runs a path query (AlbumRequest kind 4: the selection as text) against the MediaStore files; one FileItem per row. */
object MediaQuery {
    private val FILES = MediaStore.Files.getContentUri("external")
    /**
     * The reads below use column indices 0 to 5 in exactly this order, so reordering or inserting
     * a column shifts them.
     */
    private val PROJECTION = arrayOf(
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
    )

    /**
     * sortOrder must be a String or null; with null the provider chooses the order.
     */
    @JvmStatic
    fun query(context: Context, sortOrder: Any?, request: AlbumRequest): List<FileItem> =
        context.contentResolver.query(FILES, PROJECTION, request.text, null, sortOrder as String?)?.use { cursor ->
            val rows = ArrayList<FileItem>()
            while (cursor.moveToNext()) {
                // A null path becomes empty text, and then the parent directory and the fallback
                // name are empty too.
                val path = cursor.getString(1) ?: ""
                // The item's Uri is rebuilt by appending the row id to the files collection Uri.
                rows.add(FileItem(
                    cursor.getLong(0), path, File(path).parent ?: "", cursor.getString(2) ?: File(path).name, cursor.getLong(3),
                    cursor.getString(4) ?: "", ContentUris.withAppendedId(FILES, cursor.getLong(0)), 0L, cursor.getLong(5), false, 0, 128,
                ))
            }
            rows
        } ?: emptyList()
}
