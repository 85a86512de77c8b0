/*
 * Feeds each page state from the import PDF view model to ImportPdfStatusHandler, cancelling any
 * unfinished handling when a newer state arrives.
 */
package app.file.ui

import com.ralterix.android.word.ui.file.ImportPdfActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ImportPdfStateCollector(
    private val activity: ImportPdfActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().pageStateFlow.collectLatest(ImportPdfStatusHandler(activity, null) as suspend (Any?) -> Unit)
    }
}
