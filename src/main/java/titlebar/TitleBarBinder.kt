package titlebar

import android.app.Activity
import android.view.View

/** The title bar's back action of the PDF screens (tags 7 PdfPreviewActivity, 8 PdfViewerActivity): closes the screen. */
class TitleBarBinder(private val activity: Activity, @Suppress("UNUSED_PARAMETER") tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
