/*
 * Runs FileEditLaunchJob each time the file edit activity reaches STARTED, through
 * repeatOnLifecycle, which cancels the job when the activity stops.
 */
package app.file.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.file.FileEditActivity
import kotlinx.coroutines.CoroutineScope

class FileEditStartCoroutine(
    private val activity: FileEditActivity
) : suspend (CoroutineScope) -> Unit {
    /** The Java caller's form (FileEditActivity.observeData): the continuation is the launch's own. */
    constructor(activity: FileEditActivity, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the activity is destroyed, so nothing placed after it runs
        // earlier.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, FileEditLaunchJob(activity) as suspend CoroutineScope.() -> Unit)
    }
}
