package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and lets the IO threads work) until [done] holds; fails the test after ~20 s. */
fun await(done: () -> Boolean): Boolean {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
