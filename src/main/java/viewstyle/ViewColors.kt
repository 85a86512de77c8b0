@file:JvmName("ViewColors")

package viewstyle

import androidx.annotation.ColorRes
import com.allen.library.shape.ShapeTextView

/** Fills the shape view with a colour resource (Java callers: ViewColors.setSolidColor). */
fun setSolidColor(view: ShapeTextView, @ColorRes color: Int) = view.setSolidColor(color)

/** Sets the text colour from a colour resource. */
fun setTextColor(view: ShapeTextView, @ColorRes color: Int) = view.setTextColor(view.context.getColor(color))
