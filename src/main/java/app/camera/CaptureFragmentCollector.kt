package app.camera

import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.flow.collectLatest

class CaptureFragmentCollector(private val fragment: CaptureFragment) {
    suspend fun collect() {
        // collectLatest cancels the previous handler when a new value arrives and suspends until
        // the flow ends.
        fragment.captureViewModel.focusMenuVisible.collectLatest(FocusMenuVisibilityCollector(fragment))
    }
}
