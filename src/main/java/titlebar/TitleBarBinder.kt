package titlebar

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralterix.android.word.ui.file.PdfDetailActivity
import com.ralterix.android.word.ui.file.PdfViewerActivity

/**
 * The title-bar action of the PDF screens, by tag: 8 (PdfViewerActivity) opens the document's detail
 * (PdfDetailActivity: its pages, share and save); 7 (PdfPreviewActivity) closes the preview.
 */
class TitleBarBinder(private val activity: Activity, private val tag: Int) : View.OnClickListener {
    val label: String get() = if (tag == 8) "详情" else "完成"

    override fun onClick(v: View?) {
        if (tag == 8) {
            val intent = Intent(activity, PdfDetailActivity::class.java)
            activity.startActivity(intent.putExtra("target_path", (activity as PdfViewerActivity).targetPath))
        } else {
            activity.finish()
        }
    }
}
