package listener

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target
import java.io.File

/** Coil target of the page previews (FilePreviewAdapter): shows the loaded page in its ImageView. */
class ImagePreviewListener(private val imageView: ImageView, @Suppress("UNUSED_PARAMETER") file: File) : Target {
    override fun onSuccess(result: Drawable) {
        imageView.setImageDrawable(result)
    }
}
