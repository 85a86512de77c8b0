/*
 * Builds Handlers whose messages are asynchronous, so they are not held back by sync barriers on
 * the looper. It uses Handler.createAsync from API 28 and the hidden three-argument constructor
 * before that. A main-looper coroutine dispatcher is built from it once, when the object is first
 * used.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Stays null if creating the main-looper handler throws, instead of failing the object's
     * initialization.
     */
    private val HANDLER: HandlerDispatcher? =
        runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()

    fun createHandler(looper: Looper): Handler {
        // Reached through reflection, although createAsync is public from API 28 onward.
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // The null receiver works because createAsync is a static method.
            return createAsyncMethod.invoke(null, looper) as Handler
        }
        var constructor: Constructor<Handler>
        try {
            constructor =
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            // Constructor not available: fall back to a plain Handler.
            return Handler(looper)
        }
        // The true argument requests an asynchronous handler; the null leaves it without a
        // Callback.
        return constructor.newInstance(looper, null, true)
    }

}
