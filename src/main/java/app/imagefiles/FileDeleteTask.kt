/*
 * Deletes each listed file or directory in turn and asks for a media rescan of its parent folder.
 * It also removes the key-value entry for a deleted file whose DocumentNames.split second part is
 * &WDSB&. Failures set the caller's shared success[0] to false, and the loop then goes on to the
 * next file.
 */
package app.imagefiles

import android.content.Context
import com.ralterix.android.filemanager.model.FileItem
import app.common.KvStorage
import app.factory.FileUtils
import app.factory.SingleMediaScanner
import app.log.Logger
import java.io.File

class FileDeleteTask(
    private val files: List<FileItem>,
    private val success: BooleanArray,
    private val context: Context,
    private val callback: (File) -> Unit,
) {
    fun run() {
        val fileList = files.map { File(it.path) }
        fileList.forEach { file ->
            try {
                val flag = FileUtils.deleteRecursively(file)
                // The rescan is requested even when the delete returned false.
                file.parentFile?.let { parent ->
                    SingleMediaScanner(context, parent, callback, 0)
                }
                if (flag) {
                    val extension = util.DocumentNames.split(file.name).second
                    if (extension == "&WDSB&") {
                        // The key is the full file name, not the split part.
                        KvStorage.mmkv().remove(file.name)
                    }
                }
                Logger.log("delete file " + file.path + " success " + flag)
            } catch (e: Exception) {
                // Only an exception marks failure; a delete that just returns false leaves success
                // untouched.
                success[0] = false
            }
        }
    }
}
