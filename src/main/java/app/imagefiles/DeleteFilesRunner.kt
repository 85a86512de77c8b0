package app.imagefiles

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun DeleteFilesRunner(
    onComplete: (Boolean) -> Unit,
    path: String,
    applicationContext: Context,
    onScanComplete: (Uri?) -> Unit
) {
    val type = Ref.BooleanRef()
    // Stays true unless deleting some entry throws.
    type.element = true
    withContext(Dispatchers.IO) {
        DeleteFilesJob(path, type, applicationContext, onScanComplete)
    }
    // Reported only after every deletion has been attempted.
    onComplete(type.element)
}
