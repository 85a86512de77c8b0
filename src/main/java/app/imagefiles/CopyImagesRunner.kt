/*
 * A suspend function object that copies the given image paths on the IO dispatcher through
 * CopyImagesJob, then passes the all-copied result to onComplete. The continuation argument is
 * accepted but never stored.
 */
package app.imagefiles

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class CopyImagesRunner(
    private val onComplete: (Boolean) -> Unit,
    private val files: List<String>,
    private val savePath: String,
    private val applicationContext: Context,
    private val onScanComplete: (Uri?) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // The flag starts true and CopyImagesJob only ever sets it to false, so a final true means no
    // copy threw.
    val allCopied = Ref.BooleanRef()
    allCopied.element = true
    withContext(Dispatchers.IO) {
        CopyImagesJob(files, savePath, allCopied, applicationContext, onScanComplete)
    }
    onComplete(allCopied.element)
}}
