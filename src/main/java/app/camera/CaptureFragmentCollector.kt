/*
 * Suspend block that collects the view model's isScanning flow with collectLatest into a
 * FocusMenuVisibilityCollector. A newer value cancels a handler that has not finished.
 */
package app.camera

import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CaptureFragmentCollector(private val fragment: CaptureFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.isScanning.collectLatest(FocusMenuVisibilityCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
