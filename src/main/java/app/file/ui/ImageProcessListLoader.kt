package app.file.ui

import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageProcessListLoader(
    val activity: ImageProcessActivity
) : suspend (List<Any?>) -> Unit {
    override suspend fun invoke(paths: List<Any?>) {
        // Each emitted list of paths is applied to the preview on the main dispatcher.
        withContext(Dispatchers.Main, ImageProcessPreviewUpdate(activity, paths, null) as suspend CoroutineScope.() -> Unit)
    }
}
