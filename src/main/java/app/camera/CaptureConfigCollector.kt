/*
 * Suspend block that collects the fragment's state dataFlow with collectLatest, handing each Int?
 * to a CaptureIndexCollector. A newer value cancels a handler that is still running.
 */
package app.camera

import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CaptureConfigCollector(
    private val fragment: CaptureFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.stateLazy.value.dataFlow()
            .collectLatest(CaptureIndexCollector(fragment, null) as suspend (Int?) -> Unit)
    }
}
