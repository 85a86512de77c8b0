package app.export

import androidx.lifecycle.lifecycleScope
import app.file.ui.ImageProcessResultHandler
import app.imagefiles.UploadImagesJob
import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Callbacks chosen by kind. Kind 3 (ImageProcessActivity, after the pages were copied into the
 * document folder): keeps the copy's outcome in the flag, uploads the pages and hands the backend's
 * answer to ImageProcessResultHandler.
 */
class ExportCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                val flag = first as Ref.BooleanRef
                val activity = second as ImageProcessActivity
                flag.element = value as Boolean
                activity.lifecycleScope.launch {
                    val result = if (flag.element) {
                        withContext(Dispatchers.IO) { UploadImagesJob(activity.getViewModel(), activity.images.toList()) }
                    } else {
                        null
                    }
                    (ImageProcessResultHandler(result, activity, third as File, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }
}
