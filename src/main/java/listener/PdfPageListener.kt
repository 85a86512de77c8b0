package listener

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target

/** Coil target of the PDF page grid (PdfDetailAdapter): shows the loaded page in its ImageView. */
class PdfPageListener(private val imageView: ImageView) : Target {
    override fun onSuccess(result: Drawable) {
        imageView.setImageDrawable(result)
    }
}
