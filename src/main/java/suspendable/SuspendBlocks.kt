package suspendable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The block as the scope block that launch and repeatOnLifecycle take. */
fun SuspendBlock.asScopeBlock(): suspend CoroutineScope.() -> Unit = { runWith(this) }

/** The block as the collector of a flow: each item runs it once. */
fun SuspendBlock.asCollector(): FlowCollector<Any?> = FlowCollector { runWith(it) }
