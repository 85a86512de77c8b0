package app.file.ui

import com.ralterix.android.word.ui.file.FileEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FileEditTransferCollector(
    private val activity: FileEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = FileEditActivity.defaultIndex
        // collectLatest cancels the update still running for an older state when a newer uiState
        // arrives.
        activity.viewModel.value.uiState.collectLatest(FileEditSelectionUpdate(activity))
    }
}
