/*
 * Deletes a path. A plain file is deleted itself, while a directory has each of its direct
 * children deleted recursively. Every deletion triggers a media scan of the parent folder, and any
 * exception clears allDeleted.
 */
package app.imagefiles

import android.content.Context
import android.net.Uri
import app.factory.FileUtils
import app.factory.SingleMediaScanner
import app.log.Logger
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun DeleteFilesJob(
    path: String,
    allDeleted: Ref.BooleanRef,
    applicationContext: Context,
    onScanComplete: (Uri?) -> Unit
) =  File(path).let { file ->
        if (file.exists()) {
            if (!file.isDirectory) {
                listOf(file)
            } else {
                file.listFiles()?.toList()
            }
        } else {
            // A missing path, or a directory listing that returns null, gives null here, so the
            // safe calls skip all work and the flag stays true.
            null
        }
    }?.map {
        File(it.path)
    }?.forEach { file ->
        try {
            val success = FileUtils.deleteRecursively(file)
            file.parentFile?.let {
                SingleMediaScanner(
                    applicationContext, it, onScanComplete, 0
                )
            }
            // The result of deleteRecursively is only logged, so a false return does not clear
            // allDeleted.
            Logger.log("delete file ${file.path} success $success")
        } catch (e: Exception) {
            allDeleted.element = false
        }
    }
