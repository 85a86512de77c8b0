/*
 * Suspends for the view model's scan interval, then sets its isScanning flag back to false.
 */
package app.imagefiles

import com.ralterix.android.word.viewmodel.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CameraDelayTask(
    private val viewModel: CameraViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(viewModel.scanIntervalMs)
        // Not reached if the coroutine is cancelled during the delay.
        viewModel.isScanning.value = false
    }
}
