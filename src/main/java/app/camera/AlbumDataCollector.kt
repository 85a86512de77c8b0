package app.camera

import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AlbumDataCollector(
    private val activity: AlbumActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A newer directory emission cancels handling of the previous one.
        activity.mediaDirViewModel.value.dataFlow().collectLatest(AlbumPositionContinuation(activity))
    }
}
