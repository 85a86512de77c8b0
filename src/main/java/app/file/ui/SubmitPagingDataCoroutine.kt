package app.file.ui

import androidx.paging.PagingData
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.ImportPdfActivity

/**
 * Feeds file items to the activity's paging adapter. submitData suspends until newer data replaces
 * this data.
 */
suspend fun ImportPdfActivity.submitPagingData(data: PagingData<FileItem>) {
    adapter.submitData(data)
}
