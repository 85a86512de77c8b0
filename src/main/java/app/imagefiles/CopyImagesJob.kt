/*
 * Copies each path in files into savePath under a millisecond-timestamp .jpg name and triggers a
 * media scan of the destination folder. On any failure it clears the shared allCopied flag and
 * carries on with the remaining files.
 */
package app.imagefiles

import android.content.Context
import android.net.Uri
import app.factory.SingleMediaScanner
import app.log.Logger
import kotlinx.coroutines.delay
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

suspend fun CopyImagesJob(
    files: List<String>,
    savePath: String,
    allCopied: Ref.BooleanRef,
    applicationContext: Context,
    onScanComplete: (Uri?) -> Unit
) {
    for (file in files.map { File(it) }) {
        try {
            val fileName = SimpleDateFormat("yyyyMMddHHmmssSSS").format(
                Calendar.getInstance().time
            ) + ".jpg"
            val saveFile = File(savePath, fileName)
            // createNewFile makes an empty target first, so copyTo is called with overwrite true
            // to replace it.
            saveFile.createNewFile()
            file.copyTo(saveFile, true)
            saveFile.parentFile?.let {
                SingleMediaScanner(
                    applicationContext, it, onScanComplete, 0
                )
            }
            delay(200)
            Logger.log("copy file ${file.path} success")
        } catch (e: Exception) {
            allCopied.element = false
        }

    }
}
