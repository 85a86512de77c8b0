package app.camera

import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.flow.collectLatest

class CaptureConfigCollector(
    private val fragment: CaptureFragment,
) {
    suspend fun collect() {
        // Reading stateLazy.value here initializes it on first use. collectLatest drops stale
        // handler runs.
        fragment.stateLazy.value.dataFlow()
            .collectLatest(CaptureIndexCollector(fragment))
    }
}
