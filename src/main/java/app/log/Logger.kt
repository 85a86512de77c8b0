/*
 * Writes messages to Logcat under the tag Logger; the three-argument form adds the throwable's
 * stack trace.
 */
package app.log

import android.util.Log

/** The app's debug logger. */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("Logger", message)
    }

    @JvmStatic
    fun log(priority: Int, t: Throwable, message: String) {
        Log.println(priority, "Logger", message + "\n" + Log.getStackTraceString(t))
    }
}
