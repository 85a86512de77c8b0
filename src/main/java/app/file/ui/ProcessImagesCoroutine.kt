/*
 * Uploads the image paths on the IO dispatcher and wraps the backend result in a Kotlin Result. It
 * then shows the outcome on the main thread.
 */
package app.file.ui

import app.common.AppDialogs
import app.imagefiles.UploadImagesJob
import app.network.ErrorResult
import app.network.SuccessResult
import util.Tips
import com.ralterix.android.repository.network.api.model.WordInfoResponse
import com.ralterix.android.word.ui.file.ImageProcessActivity
import com.ralterix.android.word.viewmodel.ImageProcessViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageProcessActivity.processImages(parentDir: File?) {
    val result = withContext(Dispatchers.IO) {
        getViewModel().process(images)
    }
    withContext(Dispatchers.Main) {
        // On success the text, which is the document id, goes with parentDir to the success
        // dialog. The dialog field is dismissed here only on failure.
        result.onSuccess { text ->
            AppDialogs.showSuccessDialog(this@processImages, text, parentDir, null)
        }
        result.onFailure {
            dialog?.dismiss()
            Tips.showFail(this@processImages, "识别失败，请重试", null, 6)
        }
    }
}

/** Uploads the pages for conversion; the text of a success is the backend's id of the document. */
suspend fun ImageProcessViewModel.process(images: List<String>): Result<String> =
    when (val result = UploadImagesJob(this, images)) {
        is SuccessResult -> Result.success((result.data as WordInfoResponse).id)
        else -> Result.failure((result as ErrorResult).error)
    }
