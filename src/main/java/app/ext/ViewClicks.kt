package app.ext

import android.view.View
import util.onClick

/**
 * A click listener from a lambda (the name the Files tab's menus use), also on a view found by findViewById
 * (marked @Nullable in the android-all jar; the menus' layouts hold it).
 */
fun View?.setOnClick(action: (View) -> Unit) = this!!.onClick(action)
