/*
 * Writes a two-page PDF into a document folder and opens the viewer with that folder in the
 * "target_path" extra. It then walks the view tree with collect to find one ImageView per page,
 * and finds views by their text to check the title and the detail action. The detail screen has to
 * receive the same folder path as the viewer.
 */
package com.ralterix.android.word.ui.file

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import testing.tap

/** An imported PDF document (a "&XJWD&" folder with result.pdf) opens in the viewer, one image per page, titled by its name;
 * the detail screen starts from its title bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PdfViewerActivityTest {

    @Test
    fun showsEachPageOfResultPdfUnderTheDocumentName() {
        val context = RuntimeEnvironment.getApplication()
        val folder = File(util.AppFiles.documentsDir(context), "合同&XJWD&").apply { mkdirs() }
        // The pages are A4 and then A5, so they differ in size; only the first page's width is
        // checked.
        PDDocument().use { it.addPage(PDPage(PDRectangle.A4)); it.addPage(PDPage(PDRectangle.A5)); it.save(File(folder, "result.pdf")) }

        val intent = Intent(context, PdfViewerActivity::class.java).putExtra("target_path", folder.path)
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()

        assertFalse(activity.isFinishing)
        val pages = ArrayList<ImageView>().also { collect(activity.binding.pdfView, it) }
        assertEquals(2, pages.size)
        // At 360dp wide and xhdpi (density 2.0) the screen is 720 px, so the first page's drawable
        // is expected to be 720 px wide.
        assertEquals(context.resources.displayMetrics.widthPixels, pages[0].drawable.intrinsicWidth)
        val titles = ArrayList<View>()
        // The title text is the folder name without its marker, and exactly one view may carry it.
        activity.window.decorView.findViewsWithText(titles, "合同", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, titles.size)

        // The title bar's 详情 action opens the document's detail screen.
        val action = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "详情", View.FIND_VIEWS_WITH_TEXT) }
        // single() fails the test unless exactly one view shows "详情".
        tap(action.single())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PdfDetailActivity::class.java.name, started.component?.className)
        assertEquals(folder.path, started.getStringExtra("target_path"))
    }

    /**
     * A depth-first walk that adds every ImageView and descends into every ViewGroup, so nested
     * page views are found in layout order.
     */
    private fun collect(view: View, into: MutableList<ImageView>) {
        if (view is ImageView) into.add(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), into) }
    }
}
