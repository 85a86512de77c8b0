package app.imagefiles

import android.net.Uri
import com.ralterix.android.word.ui.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * FileDetailViewModel.openFile's block: copies the file into the share cache (FileCopyTask) on IO,
 * then hands (copied, path of the copy) to the callback on the main thread.
 */
class OpenFileCoroutine(
    private val callback: (Boolean, String) -> Unit,
    private val file: File,
    private val activity: BaseActivity,
    private val sink: (Uri?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val success = booleanArrayOf(true)
        val path = StringBuilder()
        withContext(Dispatchers.IO) { FileCopyTask(file, success, activity, path, sink).run() }
        callback(success[0], path.toString())
    }
}
