/*
 * Runs ImageProcessLaunch while the activity is at least RESUMED, cancelling it when the activity
 * pauses and starting a new run on each resume, through repeatOnLifecycle.
 */
package app.file.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.CoroutineScope

class ImageProcessResumedCollector(val activity: ImageProcessActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED, ImageProcessLaunch(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
