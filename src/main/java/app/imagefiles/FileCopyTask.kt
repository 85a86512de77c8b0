/*
 * Copies one file into share_cache under the app's external files directory and returns the result
 * through caller-owned holders: the target path goes into the StringBuilder and failures go into
 * success[0]. run only ever writes false, so the caller must set success[0] to true first. A media
 * scan of the target folder reports to callback, and it starts only when a new copy is made.
 */
package app.imagefiles

import android.content.Context
import app.factory.SingleMediaScanner
import app.log.Logger
import java.io.File

class FileCopyTask(
    private val file: File,
    private val success: BooleanArray,
    private val context: Context,
    private val path: StringBuilder,
    private val callback: (android.net.Uri?) -> Unit,
) {
    fun run() {
        try {
            if (!file.exists()) {
                success[0] = false
            } else {
                // The new name is the first part of DocumentNames.split on the parent folder name
                // plus the source extension; with no parent folder, the source name is kept.
                val newName = file.parentFile?.name?.let { parentName ->
                    "${util.DocumentNames.split(parentName).first}.${file.extension}"
                } ?: file.name
                
                val shareCacheDir = File(
                    "${context.getExternalFilesDir(null)?.path}/doc_file/share_cache/"
                )
                
                if (!shareCacheDir.exists()) {
                    shareCacheDir.mkdirs()
                }
                
                val target: File = File(shareCacheDir, newName)
                // An existing file with that name is reused without copying or scanning, and path
                // still points at it.
                if (!target.exists()) {
                    file.copyTo(target)
                    target.parentFile?.let { parent ->
                        SingleMediaScanner(context, parent, callback, 0)
                    }
                }
                // Clears any earlier content so path holds only this target.
                path.setLength(0)
                path.append(target.path)
                Logger.log("copy file " + file.path + " success")
            }
        } catch (e: Exception) {
            // Any exception, including a failed copy, only sets success[0] to false; if the copy
            // threw, path keeps its previous content.
            success[0] = false
        }
    }
}
