/*
 * Coroutine body that reads the album view model's resultFlow and collects it with collectLatest,
 * handing each emission to AlbumListContinuation. A newer emission cancels the handling still
 * running for the previous one.
 */
package app.camera

import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AlbumActivityCollector(
    private val activity: AlbumActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use (a continuation slot, always null). */
    constructor(activity: AlbumActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if albumViewModel holds anything other than an
        // AlbumViewModel.
        val flow = (activity.albumViewModel.value as com.ralterix.android.word.viewmodel.AlbumViewModel).resultFlow
        flow.collectLatest(AlbumListContinuation(activity))
    }
}
