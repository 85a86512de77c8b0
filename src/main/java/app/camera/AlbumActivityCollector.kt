package app.camera

import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AlbumActivityCollector(
    private val activity: AlbumActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.albumViewModel.value.resultFlow
        // collectLatest cancels an unfinished list update when a newer result arrives.
        flow.collectLatest(AlbumListContinuation(activity))
    }
}
