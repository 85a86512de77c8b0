/*
 * Tests PdfPagesLoader against a PdfView. A two-page PDF written with PDFBox gives two page
 * bitmaps and a 1/2 indicator, with the list shown and loading hidden. A text file named .pdf
 * keeps the list hidden and shows the loading layout's failure view and message.
 */
package app.pdf.loader

import android.os.ParcelFileDescriptor
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.ralterix.android.kit.pdf.view.PdfView
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The PDF page viewer's loader: every page into the list, or "加载失败" for a file that is no PDF. */
@RunWith(RobolectricTestRunner::class)
class PdfPagesLoaderTest {
    private val view = PdfView(RuntimeEnvironment.getApplication())

    /**
     * load suspends, so runBlocking waits for it to finish before the view is checked; the file is
     * opened read-only.
     */
    private fun load(file: File) = runBlocking {
        PdfPagesLoader(view, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).load()
    }

    @Test
    fun everyPageIsShown() {
        val file = File.createTempFile("two", ".pdf")
        // Two blank default-size pages saved to a temp file.
        PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(file) }
        load(file)
        assertEquals(2, view.pageCount)
        assertEquals(2, view.pageAdapter.bitmaps.size)
        assertEquals("1/2", PdfView.pageIndicatorOf(view).text.toString())
        assertEquals(View.VISIBLE, view.contentRv.visibility)
        assertEquals(View.GONE, view.loadingLayout.visibility)
    }

    @Test
    fun aFileThatIsNoPdfShowsTheFailure() {
        val file = File.createTempFile("broken", ".pdf").apply { writeText("no pdf") }
        load(file)
        assertEquals("加载失败", view.loadingLayout.statusText.text.toString())
        assertEquals(View.VISIBLE, view.loadingLayout.failureView.visibility)
        assertEquals(View.GONE, view.contentRv.visibility)
    }
}
