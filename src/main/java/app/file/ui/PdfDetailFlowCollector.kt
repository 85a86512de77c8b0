/*
 * Collects FileDetailViewModel's displayState for the detail screen and passes each value to
 * PdfDetailListUpdate; collectLatest cancels an update still running when a newer state arrives.
 */
package app.file.ui

import com.ralterix.android.word.ui.file.PdfDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PdfDetailFlowCollector(
    val activity: PdfDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel.value as com.ralterix.android.word.viewmodel.FileDetailViewModel).displayState.collectLatest(PdfDetailListUpdate(activity, null) as suspend (Any?) -> Unit)
    }
}
