/*
 * Copies each file item into the pages directory under a millisecond-timestamp .jpg name and asks
 * a SingleMediaScanner to scan the destination folder. Any failure is recorded in the shared
 * allCopied flag instead of stopping the loop.
 */
package app.imagefiles

import android.content.Context
import android.net.Uri
import app.factory.SingleMediaScanner
import app.log.Logger
import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.delay
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

suspend fun CopyFileItemsJob(
    files: List<FileItem>,
    applicationContext: Context,
    allCopied: Ref.BooleanRef,
    onScanComplete: (Uri?) -> Unit
) {
    for (file in files.map { File(it.path) }) {
        try {
            var savePath = util.AppFiles.pagesDir(applicationContext)
            val fileName = SimpleDateFormat("yyyyMMddHHmmssSSS").format(
                Calendar.getInstance().time
            ) + ".jpg"
            val saveFile = File(savePath, fileName)
            // copyTo without overwrite throws if the target already exists, and that case lands in
            // the catch below.
            file.copyTo(saveFile)
            saveFile.parentFile?.let {
                SingleMediaScanner(
                    applicationContext, it, onScanComplete
                )
            }
            // The 200 ms pause between copies also keeps successive timestamp names apart.
            delay(200)
            Logger.log("copy file ${file.path} success")
        } catch (e: Exception) {
            // A failed file only clears the flag, and the loop goes on with the next file.
            allCopied.element = false
        }

    }
}
