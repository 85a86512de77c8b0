/*
 * A suspend function object that runs DeleteFilesJob for path on the IO dispatcher, then reports
 * through onComplete whether no deletion threw.
 */
package app.imagefiles

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class DeleteFilesRunner(
    private val onComplete: (Boolean) -> Unit,
    private val path: String,
    private val applicationContext: Context,
    private val onScanComplete: (Uri?) -> Unit, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // The flag is set to true before the job, which can only flip it to false. onComplete runs
    // after withContext returns.
    val allDeleted = Ref.BooleanRef()
    allDeleted.element = true
    withContext(Dispatchers.IO) {
        DeleteFilesJob(path, allDeleted, applicationContext, onScanComplete)
    }
    onComplete(allDeleted.element)
}}
