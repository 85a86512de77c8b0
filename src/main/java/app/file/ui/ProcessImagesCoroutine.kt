package app.file.ui

import app.common.AppDialogs
import com.bumptech.glide.f_2
import com.ralterix.android.word.ui.file.ImageProcessActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageProcessActivity.processImages(parentDir: File?) {
    // Processing runs on IO and the results are handled on Main.
    val result = withContext(Dispatchers.IO) {
        getViewModel().process(images)
    }
    withContext(Dispatchers.Main) {
        result.onSuccess { text ->
            AppDialogs.showSuccessDialog(this@processImages, text, parentDir, null)
        }
        result.onFailure {
            // Only the failure path dismisses the loading dialog here.
            dialog?.dismiss()
            f_2.r(this@processImages, "识别失败，请重试", null, 6)
        }
    }
}
