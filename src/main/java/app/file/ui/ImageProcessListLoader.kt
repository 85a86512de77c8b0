package app.file.ui

import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageProcessListLoader(
    val activity: ImageProcessActivity
) : suspend (List<Any?>) -> Unit {
    override suspend fun invoke(files: List<Any?>) {
        // Each emitted list of files is applied to the preview on the main dispatcher.
        withContext(Dispatchers.Main, ImageProcessPreviewUpdate(activity, files, null) as suspend CoroutineScope.() -> Unit)
    }
}
