package flow

/** A state value that is replaced by compare-and-set (the reload counter of the Local tab). */
interface MutableValueFlow {
    val value: Any?
    fun compareAndSet(expect: Any?, update: Any?): Boolean
}
