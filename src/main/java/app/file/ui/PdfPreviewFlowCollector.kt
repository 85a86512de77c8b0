/*
 * Collects FileDetailViewModel's displayState for the preview screen and feeds each value to
 * PdfPreviewListUpdate, dropping an unfinished update once a newer state is emitted.
 */
package app.file.ui

import com.ralterix.android.word.ui.file.PdfPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PdfPreviewFlowCollector(
    val activity: PdfPreviewActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel.value as com.ralterix.android.word.viewmodel.FileDetailViewModel).displayState.collectLatest(PdfPreviewListUpdate(activity, null) as suspend (Any?) -> Unit)
    }
}
