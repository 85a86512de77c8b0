package testing

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf

/** The deepest visible clickable view under ([x], [y]) of [view]'s window: what a finger there reaches first. */
private fun reached(view: View, x: Int, y: Int): View? {
    if (view.visibility != View.VISIBLE) return null
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    if (!Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).contains(x, y)) return null
    if (view is ViewGroup) (view.childCount - 1 downTo 0).forEach { i -> reached(view.getChildAt(i), x, y)?.let { return it } }
    return view.takeIf { it.isClickable || it.isLongClickable }
}

/** Touches the middle of [view] as a finger does (down and up sent to its window's root); fails if it is not on screen or something else is on top. */
fun tap(view: View) {
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2
    val y = at[1] + view.height / 2
    val top = reached(root, x, y)
    if (view.width == 0 || view.height == 0 || x >= root.width || y >= root.height ||
        generateSequence(top) { it.parent as? View }.none { it === view }) {
        throw AssertionError("a touch at the middle of $view ($x,$y) reaches $top")
    }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val event = MotionEvent.obtain(time, time, it, x.toFloat(), y.toFloat(), 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
