/*
 * Deletes a batch of file items on the IO dispatcher through FileDeleteTask, then reports overall
 * success to the callback once. The class is itself a suspend (CoroutineScope) -> Unit, so it can
 * be launched directly as a coroutine block.
 */
package app.imagefiles

import android.content.Context
import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

class DeleteFilesTask(
    private val callback: (Boolean) -> Unit,
    private val files: List<FileItem>,
    private val context: Context,
    private val onProgress: (File) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form TransferFileViewModel.transferFiles starts. */
    constructor(callback: (Boolean) -> Unit, files: List<FileItem>, context: Context, onProgress: (File) -> Unit,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(callback, files, context, onProgress)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A one-element array shared with FileDeleteTask, which only ever writes false into it; it
        // starts true, so an empty list reports success.
        val flag = booleanArrayOf(true)
        withContext(Dispatchers.IO) {
            FileDeleteTask(files, flag, context, onProgress).run()
        }
        // Runs after withContext returns, so it is back on the launching dispatcher; the value is
        // false only if some deletion threw.
        callback(flag[0])
    }
}
