/*
 * Runs as a coroutine body that collects the view model's paging flow. collectLatest lets a newer
 * PagingData cancel the submit still running for the older one. The job ends only when its scope
 * is cancelled or the flow completes.
 */
package app.file.ui

import androidx.paging.PagingData
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.ImportPdfActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** ImportPdfLaunch's job: each page of the PDF list (PdfPagerViewModel.pagingFlow) into the adapter (submitPagingData). */
class ImportPdfJob(
    val activity: ImportPdfActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The unchecked cast holds only while pagingFlow emits PagingData of FileItem.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.getViewModel().pagingFlow as Flow<PagingData<FileItem>>).collectLatest { activity.submitPagingData(it) }
    }
}
