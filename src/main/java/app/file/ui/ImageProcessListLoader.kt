package app.file.ui

import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageProcessListLoader(
    val activity: ImageProcessActivity
) : suspend (List<String>) -> Unit {
    override suspend fun invoke(paths: List<String>) {
        // Each emitted list of paths is applied to the preview on the main dispatcher.
        withContext(Dispatchers.Main, ImageProcessPreviewUpdate(activity, paths))
    }
}
