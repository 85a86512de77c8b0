/*
 * Collects the file edit view model's UI state and passes each value to FileEditSelectionUpdate.
 */
package app.file.ui

import com.ralterix.android.word.ui.file.FileEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FileEditTransferCollector(
    private val activity: FileEditActivity
) : suspend (CoroutineScope) -> Unit {
    /** The Java caller's form (FileEditLaunchJob): the continuation is the launch's own. */
    constructor(activity: FileEditActivity, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an update still running when a newer state arrives, so only the
        // latest state is applied in full.
        activity.viewModel.value.uiState.collectLatest(FileEditSelectionUpdate(activity) as suspend (Any?) -> Unit)
    }
}
