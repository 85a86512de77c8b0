/*
 * Collects the view model's imageState and passes each value to ImageProcessDialogHandler; a newer
 * state cancels any handler call still suspended on the previous one.
 */
package app.file.ui

import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ImageProcessStateCollector(val activity: ImageProcessActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().imageState.collectLatest(ImageProcessDialogHandler(activity, null) as suspend (Any?) -> Unit)
    }
}
