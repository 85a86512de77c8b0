/*
 * Runs ListFilesSuspend with the given context and callback on the IO dispatcher.
 */
package app.imagefiles

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitTask(
    private val context: Context,
    private val callback: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast lets ListFilesSuspend run as a receiver block, with the IO scope passed as
        // receiver.
        withContext(Dispatchers.IO) {
            (ListFilesSuspend(context, callback, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
