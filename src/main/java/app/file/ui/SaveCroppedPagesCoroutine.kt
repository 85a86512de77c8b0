package app.file.ui

import android.graphics.Bitmap
import app.export.ExportCallback
import util.AppFiles
import com.ralterix.android.word.ui.file.ImageProcessActivity
import com.ralterix.android.word.ui.file.PreviewFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Overwrites each cropped page's own file in place, then uploads all images into a new directory; a
 * page that cannot be written stops it with the failure.
 */
suspend fun ImageProcessActivity.saveCroppedPages() {
    val documentsDir = AppFiles.documentsDir(this)
    val timestamp = SimpleDateFormat("yyyyMMddHHmmssSS").format(Calendar.getInstance().time)
    // The millisecond timestamp gives each run its own folder.
    val directory = File(documentsDir, "word识别_$timestamp")
    if (!directory.exists()) {
        directory.mkdirs()
    }

    images.forEachIndexed { index, _ ->
        val fragment = adapter.fragments.getOrNull(index) as PreviewFragment
        if (fragment.cropMode) {
            val croppedBitmap = fragment.binding!!.ivCropImage.getCroppedImage()!!
            try {
                FileOutputStream(fragment.imagePath).use { outputStream ->
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A page that was not written fails the conversion (处理失败); nothing is uploaded.
                ExportCallback(3, Ref.BooleanRef(), this, directory)(false)
                return
            } finally {
                // The bitmap is recycled even when the write fails.
                croppedBitmap.recycle()
            }
        }
    }

    // The flag starts false and is shared with the callback.
    val flag = Ref.BooleanRef()
    getViewModel().startUpload(images, directory.path, this, ExportCallback(3, flag, this, directory))
}
