/*
 * Coroutine body that collects the user data store's dataFlow with collectLatest and passes each
 * value to AlbumPositionContinuation for the activity. A newer value cancels the previous one's
 * handling, and the call suspends until the flow ends or the coroutine is cancelled.
 */
package app.camera

import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AlbumDataCollector(
    private val activity: AlbumActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use (a continuation slot, always null). */
    constructor(activity: AlbumActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.dataStore.value as app.datastore.UserDataStore).dataFlow().collectLatest(AlbumPositionContinuation(activity))
    }
}
