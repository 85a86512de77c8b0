/*
 * Adapts a SuspendBlock or a plain scope block to CoroutineScope.launch. The coroutine is a child
 * of the scope, so cancelling the scope also cancels it.
 */
package launchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import suspendable.SuspendBlock
import suspendable.asScopeBlock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** launch from a SuspendBlock's scope; a null context or start means the default. */
@Suppress("UNCHECKED_CAST")
object SuspendBlockLauncher {
    /**
     * Any block that is not a SuspendBlock must already be a suspend CoroutineScope.() -> Unit for
     * the cast to hold.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT,
            if (block is SuspendBlock) block.asScopeBlock() else block as suspend CoroutineScope.() -> Unit)
}
