/*
 * Coroutine body that suspends inside repeatOnLifecycle. WordDetailLaunch is started each time the
 * activity reaches STARTED and cancelled when it falls below, and invoke returns only once the
 * lifecycle is destroyed.
 */
package fileui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.file.ui.WordDetailLaunch
import com.ralterix.android.word.ui.file.WordDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** WordDetailActivity.observeData: each time the screen is STARTED, WordDetailLaunch runs (the page list). */
class WordDetailLifecycleCollector(
    val activity: WordDetailActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The launch object is made once here, so the same instance runs on every restart.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, WordDetailLaunch(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
