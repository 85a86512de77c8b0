package ca

import flow.MutableValueFlow
import flows.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** The code's name for a MutableStateFlow (StorageExplorerViewModel's path and counter), also read as StateHolder/MutableValueFlow. */
class a2_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow, StateHolder, MutableValueFlow {
    override var value: Any?
        get() = flow.value
        set(v) { flow.value = v }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}
