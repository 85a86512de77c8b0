/*
 * Reads MediaStore image rows and either groups them by folder into MediaDirectory summaries or
 * returns one folder's images as FileItems. The shared query turns each row into a FileItem paired
 * with its bucket id and name; execute groups on that pair, and images drops it.
 */
package app.request

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.support.MediaDirectory
import com.ralterix.android.filemanager.model.FileItem
import java.io.File

private val IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
/**
 * The cursor is read by index, so this column order is relied on: 0 to 7 in the order listed.
 */
private val PROJECTION = arrayOf(
    MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
    MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
    MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
)

/** Runs an AlbumRequest against the MediaStore images: the folders (bucket) with their count, size and newest image. */
class RequestExecutor(private val context: Context, private val request: AlbumRequest) {

    fun execute(context: Context): List<MediaDirectory>? {
        // Rows come newest first and groupBy keeps first-seen order, so folders are ordered by
        // their newest image and items.first() is that image. A null cursor makes execute return
        // null.
        val rows = query(context, request.mimeSelection, null, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC") ?: return null
        return rows.groupBy { it.second }.map { (bucket, items) ->
            MediaDirectory(bucket.first, bucket.second, items.sumOf { it.first.size }, items.size, items.first().first)
        }
    }

    companion object {
        /** The images of one folder ("" = all folders), in [sortOrder]. */
        @JvmStatic
        fun images(context: Context, folder: String, sortOrder: String): List<FileItem> {
            // An empty folder leaves the selection null, so every image matches; otherwise folders
            // are matched by display name, not by bucket id.
            val selection = if (folder.isEmpty()) null else "${MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME} = ?"
            val args = if (folder.isEmpty()) null else arrayOf(folder)
            return query(context, selection, args, sortOrder)?.map { it.first } ?: emptyList()
        }

        private fun query(context: Context, selection: String?, args: Array<String>?, sortOrder: String): List<Pair<FileItem, Pair<Int, String>>>? =
            context.contentResolver.query(IMAGES, PROJECTION, selection, args, sortOrder)?.use { c ->
                val rows = ArrayList<Pair<FileItem, Pair<Int, String>>>()
                // A null bucket name becomes an empty string in the group key.
                while (c.moveToNext()) rows.add(row(c) to (c.getInt(6) to (c.getString(7) ?: "")))
                rows
            }

        private fun row(c: Cursor): FileItem {
            // A null path becomes empty, so the parent also falls back to empty, and so does the
            // name when the display name is null.
            val path = c.getString(1) ?: ""
            return FileItem(
                c.getLong(0), path, File(path).parent ?: "", c.getString(2) ?: File(path).name, c.getLong(3),
                c.getString(4) ?: "image/*", ContentUris.withAppendedId(IMAGES, c.getLong(0)), 0L, c.getLong(5), false, 0, 128,
            )
        }
    }
}
