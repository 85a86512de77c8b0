package flows

/** A state value that is replaced by compare-and-set (the path of the Local tab). */
interface StateHolder {
    val value: Any?
    fun compareAndSet(expect: Any?, update: Any?): Boolean
}
