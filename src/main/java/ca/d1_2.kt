package ca

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The code's name for kotlinx's two-flow `combine` (internal): the latest pair goes through [transform]. */
@Suppress("UNCHECKED_CAST")
class d1_2(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>) :
    Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)
