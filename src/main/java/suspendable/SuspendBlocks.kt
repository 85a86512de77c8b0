package suspendable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import scopes.TaskScope

/** The block as the scope block that launch and repeatOnLifecycle take. */
fun SuspendBlock.asScopeBlock(): suspend CoroutineScope.() -> Unit = { runWith(TaskScope(this)) }

/** The block as the collector of a flow: each item runs it once. */
fun SuspendBlock.asCollector(): FlowCollector<Any?> = FlowCollector { runWith(it) }
