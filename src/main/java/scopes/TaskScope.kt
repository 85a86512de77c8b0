package scopes

import kotlinx.coroutines.CoroutineScope

/** The scope a SuspendBlock receives: the coroutine scope it runs in. */
class TaskScope(val scope: CoroutineScope) : CoroutineScope by scope
