/*
 * Rotates the image at sourcePath by 90 degrees, writes it to targetPath as a JPEG at quality 100,
 * and then updates the fragment's preview on the main thread.
 */
package app.file.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.ralterix.android.word.ui.file.PreviewFragment
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreviewFragment.rotateAndSave(sourcePath: String, targetPath: String) {
    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.ARGB_8888

    // A file that cannot be decoded runs PreviewDismissDialog on the main thread and writes
    // nothing.
    val bitmap: Bitmap? = BitmapFactory.decodeFile(sourcePath, options)
    if (bitmap == null) {
        withContext(Dispatchers.Main) {
            (PreviewDismissDialog(this@rotateAndSave, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
        return
    }

    val matrix = Matrix()
    matrix.postRotate(90f)

    // The new bitmap takes the rotated size, so a 400x300 source becomes 300x400, and filtering
    // smooths the resampling.
    val rotatedBitmap = Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        matrix,
        true
    )

    // The source bitmap is freed before writing, because only the rotated copy is needed.
    bitmap.recycle()

    try {
        val fos = FileOutputStream(targetPath)
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        rotatedBitmap.recycle()
        // Refresh the preview on the main thread whether or not saving succeeded
        withContext(Dispatchers.Main) {
            (PreviewClearDialog(this@rotateAndSave, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
}
