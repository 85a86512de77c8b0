/*
 * Function object that returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package lifecycle.await

object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
