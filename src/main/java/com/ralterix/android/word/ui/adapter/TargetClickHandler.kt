/*
 * Wraps a MediaDirectory callback as a View handler that passes the stored target on every call
 * and ignores the view.
 */
package com.ralterix.android.word.ui.adapter

import android.view.View
import app.support.MediaDirectory
import kotlin.jvm.internal.Lambda

class TargetClickHandler(val target: MediaDirectory, val callback: (MediaDirectory?) -> Unit) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        callback(target)
    }
}
