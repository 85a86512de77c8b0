package ca

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The code's name for kotlinx's `flow { }` builder (internal SafeFlow): runs [block] for each collector. */
class l_2<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
