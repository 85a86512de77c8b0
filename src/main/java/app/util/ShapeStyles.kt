@file:JvmName("ShapeStyles")

package app.util

import androidx.core.content.ContextCompat
import com.allen.library.shape.ShapeTextView

/** Sets the solid colour (a colour resource) of a shape view's background and redraws it. */
fun setSolidColor(view: ShapeTextView, colorRes: Int) {
    view.shapeBuilder.solidColor = ContextCompat.getColor(view.context, colorRes)
    view.shapeBuilder.apply(view)
}
