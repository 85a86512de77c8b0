@file:JvmName("ShapeStyler")

package viewstyle

import androidx.annotation.ColorRes
import com.allen.library.shape.ShapeTextView

/** Fills the shape view with a colour resource. */
fun ShapeTextView.setSolidColor(@ColorRes color: Int) {
    shapeBuilder.solidColor = context.getColor(color)
    shapeBuilder.apply(this)
}
