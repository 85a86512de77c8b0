package d9

/** The code's name for kotlin.Lazy. */
class d(lazy: Lazy<Any?>) : Lazy<Any?> by lazy
