package util

import android.view.View

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view (it takes no space). */
fun View.hide() {
    visibility = View.GONE
}
