/*
 * Coroutine body that runs AlbumLoadContinuation through repeatOnLifecycle. The block starts each
 * time the activity reaches STARTED, is cancelled when the activity falls below STARTED and starts
 * again on the next start. The call suspends until the lifecycle is destroyed.
 */
package app.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlinx.coroutines.CoroutineScope

internal class AlbumStartedCollector(
    private val activity: AlbumActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use (a continuation slot, always null). */
    constructor(activity: AlbumActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, AlbumLoadContinuation(activity))
    }
}
