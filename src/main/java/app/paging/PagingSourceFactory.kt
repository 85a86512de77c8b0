/*
 * Serves the device's PDF files to Paging straight from the MediaStore Files collection, filtered
 * by MIME type and newest first. Each invoke builds a new PdfPagingSource on the
 * MediaStoreProvider's context. Its load treats the integer key as a row offset, queries loadSize
 * rows from there and derives the neighbouring keys from that offset.
 */
package app.paging

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.media.MediaDefaults
import app.media.MediaStoreProvider
import com.ralterix.android.filemanager.model.FileItem
import java.io.File

/**
 * The PagingSource factory of PdfPagerViewModel (kind 3): the device's PDF files from the MediaStore,
 * newest first, one page of the given load size per query.
 */
class PagingSourceFactory(
    private val medias: MediaDefaults,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> PagingSource<Int, FileItem> {

    /**
     * The cast needs the MediaDefaults to be a MediaStoreProvider, or it throws
     * ClassCastException; Paging asks its factory for a fresh source after each invalidation.
     */
    override fun invoke(): PagingSource<Int, FileItem> = PdfPagingSource((medias as MediaStoreProvider).context)

    private class PdfPagingSource(private val context: Context) : PagingSource<Int, FileItem>() {

        // With no refresh key, a refresh loads with key null, which load reads as offset 0, so the
        // list restarts at the newest file.
        override fun getRefreshKey(state: PagingState<Int, FileItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileItem> {
            val offset = params.key ?: 0
            val items = ArrayList<FileItem>()
            query(offset, params.loadSize)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // Rows with no file path are skipped, so a page can hold fewer items than the
                    // rows read.
                    val path = cursor.getString(1) ?: continue
                    val file = File(path)
                    items.add(
                        FileItem(
                            id, path, file.parent ?: "", cursor.getString(2) ?: file.name, cursor.getLong(3),
                            "application/pdf", Uri.withAppendedPath(FILES, id.toString()), 0, cursor.getLong(4), false, 0, 128,
                        )
                    )
                }
            }
            // Keys are row offsets: with offset 40 and loadSize 20, prev is 20 and, after 20
            // items, next is 60. Offset 0 has no prev, and a page shorter than loadSize has no
            // next.
            return LoadResult.Page(items, if (offset == 0) null else maxOf(0, offset - params.loadSize),
                if (items.size < params.loadSize) null else offset + items.size)
        }

        private fun query(offset: Int, limit: Int): Cursor? {
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE,
            )
            val selection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?"
            val args = arrayOf("application/pdf")
            val order = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            // From API 30 the limit and offset go as query arguments in a Bundle; older versions
            // take them appended to the sort order as LIMIT and OFFSET.
            return if (Build.VERSION.SDK_INT >= 30) {
                val query = Bundle().apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
                    putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order)
                    putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                }
                context.contentResolver.query(FILES, projection, query, null)
            } else {
                context.contentResolver.query(FILES, projection, selection, args, "$order LIMIT $limit OFFSET $offset")
            }
        }
    }

    private companion object {
        val FILES: Uri = MediaStore.Files.getContentUri("external")
    }
}
