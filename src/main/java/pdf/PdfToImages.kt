/*
 * Draws each page of the descriptor's PDF onto a density-scaled white bitmap, saves it as a
 * quality-90 JPEG and returns the files in page order.
 */
package pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

/** Renders every page of a PDF to `<outDir>/<page>.jpg` (zero-padded, so the names sort in page order). */
object PdfToImages {

    @JvmStatic
    fun pdf2Img(context: Context, fd: ParcelFileDescriptor, outDir: File): Collection<File> {
        val pages = ArrayList<File>()
        // A density below 1 is raised to 1: a 612x792 page at density 2.75 becomes 1683x2178
        // pixels, and at 0.75 it stays 612x792.
        val scale = context.resources.displayMetrics.density.coerceAtLeast(1f)
        outDir.mkdirs()
        PdfRenderer(fd).use { renderer ->
            for (i in 0 until renderer.pageCount) {
                renderer.openPage(i).use { page ->
                    val bitmap = Bitmap.createBitmap((page.width * scale).toInt(), (page.height * scale).toInt(), Bitmap.Config.ARGB_8888)
                    // JPEG keeps no alpha, so pixels the page leaves transparent would otherwise
                    // come out black.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    val file = File(outDir, String.format("%04d.jpg", i + 1))
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    bitmap.recycle()
                    pages.add(file)
                }
            }
        }
        return pages
    }
}
