package click

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click unless the previous handled click was less than [interval] ms ago. */
class ThrottleClickListener(private val interval: Long, private val action: (View) -> Any?) : View.OnClickListener {
    private var last = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < interval) return
        last = now
        action(v)
    }
}
