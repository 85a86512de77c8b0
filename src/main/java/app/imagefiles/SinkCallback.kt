/*
 * Wraps a Kotlin lambda as a function object and exposes ready-made callbacks of the Boolean and
 * Uri types that the copy and delete runners take as onComplete and onScanComplete.
 */
package app.imagefiles

import android.net.Uri

// Callbacks that accept a value and do nothing with it.
class SinkCallback<T> private constructor(
    private val kotlinFunction: (T) -> Unit
) : (T) -> Unit {
    override fun invoke(value: T) {
        kotlinFunction(value)
    }

    companion object {
        /**
         * The constructor is private, so these fields are the only instances. Each field is a
         * separate object even where several behave the same.
         */
        @JvmField val BOOLEAN_SINK_0: (Boolean) -> Unit = SinkCallback(fun(value: Boolean) {})

        @JvmField val BOOLEAN_SINK_2: (Boolean) -> Unit = SinkCallback(fun(value: Boolean) {})

        @JvmField val URI_SINK_3: (Uri?) -> Unit = SinkCallback(fun(value: Uri?) {})

        @JvmField val URI_SINK_4: (Uri?) -> Unit = SinkCallback(fun(value: Uri?) {})

        @JvmField val BOOLEAN_SINK_5: (Boolean) -> Unit = SinkCallback(fun(value: Boolean) {})

        @JvmField val URI_SINK_8: (Uri?) -> Unit = SinkCallback(fun(value: Uri?) {})
    }
}
