/*
 * Runs CopyFileItemsJob on the IO dispatcher with a flag that starts true, then reports through
 * onComplete whether every file copied.
 */
package app.imagefiles

import android.content.Context
import android.net.Uri
import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CopyFileItemsRunner(
    onComplete: (Boolean) -> Unit,
    files: List<FileItem>,
    applicationContext: Context,
    onScanComplete: (Uri?) -> Unit
) {
    val allCopied = Ref.BooleanRef()
    allCopied.element = true
    withContext(Dispatchers.IO) {
        CopyFileItemsJob(files, applicationContext, allCopied, onScanComplete)
    }
    // This runs after withContext returns, back on the caller's dispatcher.
    onComplete(allCopied.element)
}
