package app.mine

import androidx.lifecycle.Observer

/** Observer that forwards each value to [fn]; two of them are equal when they wrap the same function. */
internal class FunctionObserver(private val fn: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(v: Any?) = fn(v)

    /**
     * Equality by wrapped function lets a new wrapper match an already registered one.
     */
    override fun equals(other: Any?): Boolean = other is FunctionObserver && fn == other.fn

    override fun hashCode(): Int = fn.hashCode()
}
