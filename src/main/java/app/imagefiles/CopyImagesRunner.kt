package app.imagefiles

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CopyImagesRunner(
    onComplete: (Boolean) -> Unit,
    files: List<String>,
    savePath: String,
    applicationContext: Context,
    onScanComplete: (Uri?) -> Unit
) {
    val type = Ref.BooleanRef()
    // Starts true and the job only ever clears it, so a single failed file reports false.
    type.element = true
    withContext(Dispatchers.IO) {
        CopyImagesJob(files, savePath, type, applicationContext, onScanComplete)
    }
    // Called after the IO work returns, on the caller's context.
    onComplete(type.element)
}
