package app.camera

import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AlbumEventCollector(
    private val activity: AlbumActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.albumViewModel.value.countFlow
        // collectLatest drops an unfinished empty-state update when a newer count arrives.
        flow.collectLatest(AlbumEmptyStateContinuation(activity))
    }
}
