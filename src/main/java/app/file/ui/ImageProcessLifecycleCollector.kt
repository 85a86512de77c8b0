/*
 * Runs ImageProcessLaunchJob each time the activity's lifecycle reaches STARTED; repeatOnLifecycle
 * cancels the job when the activity drops below STARTED and starts a fresh one when it returns.
 */
package app.file.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.CoroutineScope

class ImageProcessLifecycleCollector(
    val activity: ImageProcessActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, ImageProcessLaunchJob(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
