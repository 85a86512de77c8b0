package app.tab.actions

import app.params.ParamsHolder

internal object ResultHolderFactory : () -> Any {
    /**
     * Each call creates a new mutable list holding only -1, so no two holders share it.
     */
    override fun invoke(): Any = ParamsHolder(arrayOf<Any>(-1).toMutableList(), 2)
}
