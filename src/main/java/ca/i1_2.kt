package ca

import kotlinx.coroutines.flow.StateFlow

/** The code's name for a read-only StateFlow (asStateFlow / stateIn result). */
class i1_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
