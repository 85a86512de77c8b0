package app.pdf.loader

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.ralterix.android.kit.pdf.view.PdfView
import render.RenderSession

/**
 * Renders every page of the PDF in [fd] to a bitmap as wide as [view] (or as the page, before layout), white
 * behind the page; each rendered page is counted in the session.
 */
class RenderPagesTask(
    private val session: RenderSession,
    private val view: PdfView,
    private val fd: ParcelFileDescriptor,
) {
    operator fun invoke(): List<Bitmap> = PdfRenderer(fd).use { renderer ->
        (0 until renderer.pageCount).map { index ->
            renderer.openPage(index).use { page ->
                val width = if (view.width > 0) view.width else page.width
                val bitmap = Bitmap.createBitmap(width, page.height * width / page.width, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                session.pendingTasks++
                bitmap
            }
        }
    }
}
