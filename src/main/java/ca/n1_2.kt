package ca

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow(initial) under the code's name. */
object n1_2 {
    @JvmStatic
    fun b(initial: Any?): a2_2 = a2_2(MutableStateFlow(initial))
}
