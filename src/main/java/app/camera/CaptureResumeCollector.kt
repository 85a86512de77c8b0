/*
 * Coroutine body that runs CaptureScopeCollector each time the fragment reaches RESUMED and
 * cancels it when the fragment pauses. The call suspends until the lifecycle is destroyed.
 */
package app.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.CoroutineScope

internal class CaptureResumeCollector(
    private val fragment: CaptureFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, CaptureScopeCollector(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
