/** A document folder's detail screen lists its pages, opens the preview (which lists them too), shares result.pdf and saves the pages to Pictures. */
package com.ralterix.android.word.ui.file

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.shadows.ShadowMediaScanner
import java.io.File
import testing.assertSharedFile
import testing.await
import testing.tap

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowMediaScanner::class])
class PdfDetailActivityTest {
    /**
     * The Robolectric application, used to resolve the documents folder.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val pages = listOf("0001.jpg", "0002.jpg")

    @Test
    fun listsPagesPreviewsSharesResultPdfAndSavesPagesToPictures() {
        val folder = File(util.AppFiles.documentsDir(context), "合同&XJWD&").apply { mkdirs() }
        // PDFBox writes a two-page PDF as result.pdf; its bytes are what the share check compares
        // against.
        val pdf = File(folder, "result.pdf").also { file -> PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(file) } }
        // Two 8x8 JPEG pages; they sort by name as 0001 and then 0002.
        pages.forEach { name -> File(folder, name).outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }

        // The detail screen is given the folder path in the "target_path" extra.
        val intent = Intent(context, PdfDetailActivity::class.java).putExtra("target_path", folder.path)
        val activity = Robolectric.buildActivity(PdfDetailActivity::class.java, intent).setup().get()
        // The pages load asynchronously, so the test waits for both before checking their order.
        await { activity.adapter.data.size == 2 }
        assertEquals(pages, activity.adapter.data.map { it.name })

        // The preview is started with the same "target_path", and building it from the captured
        // intent lets it list the same two pages.
        tap(activity.binding.tvPdfLook)
        val look = shadowOf(activity).nextStartedActivity
        assertEquals(PdfPreviewActivity::class.java.name, look.component!!.className)
        assertEquals(folder.path, look.getStringExtra("target_path"))
        val preview = Robolectric.buildActivity(PdfPreviewActivity::class.java, look).setup().get()
        await { preview.adapter.data.size == 2 }
        assertEquals(pages, preview.adapter.data.map { it.name })

        tap(activity.binding.tvShare)
        // The shared name drops the folder's marker: the folder "合同&XJWD&" shares as "合同.pdf",
        // with bytes identical to result.pdf.
        assertSharedFile(activity, "application/pdf", "合同.pdf", pdf.readBytes())

        // Download copies each page into the public Pictures folder under its own name.
        tap(activity.binding.tvDownload)
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        await { pages.all { File(pictures, it).length() > 0 } }
        // await throws when it times out, so reaching this line means both copies were found
        // non-empty.
        assertTrue(pages.all { File(pictures, it).length() > 0 })
    }
}
