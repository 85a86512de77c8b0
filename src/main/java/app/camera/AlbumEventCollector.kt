/*
 * Coroutine body that collects the album view model's countFlow with collectLatest and hands each
 * count to AlbumEmptyStateContinuation. A new count cancels any unfinished handling of the
 * previous one, and the call suspends until the flow ends or is cancelled.
 */
package app.camera

import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AlbumEventCollector(
    private val activity: AlbumActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use (a continuation slot, always null). */
    constructor(activity: AlbumActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (activity.albumViewModel.value as com.ralterix.android.word.viewmodel.AlbumViewModel).countFlow
        flow.collectLatest(AlbumEmptyStateContinuation(activity))
    }
}
