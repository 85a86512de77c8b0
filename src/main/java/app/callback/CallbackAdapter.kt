package app.callback

/** Runs [callback] when the ad of [kind] is closed (FileActionLambda 0). */
class CallbackAdapter(@Suppress("UNUSED_PARAMETER") kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
