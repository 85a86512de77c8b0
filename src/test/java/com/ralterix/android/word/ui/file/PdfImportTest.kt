/*
 * Checks PDF import along two paths. The successful case goes through the import screen, whose
 * list is fed by a content provider registered under the "media" authority. The failure case runs
 * PdfImportTask directly through import(), which builds the task with a fresh PdfPagerViewModel,
 * the source and target paths, the application, false and null. import() then casts the task to a
 * suspend lambda on CoroutineScope, runs it inside runBlocking and returns the view model's page
 * state, so the caller sees the state the task left behind.
 */
package com.ralterix.android.word.ui.file

import android.Manifest
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.contentValuesOf
import androidx.recyclerview.widget.RecyclerView
import app.imagefiles.ErrorState
import app.imagefiles.PdfImportTask
import com.csxh.word.R
import stubs.shadows.MediaImagesProvider
import com.ralterix.android.word.viewmodel.PdfPagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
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
import java.io.File
import kotlin.io.path.createTempDirectory
import testing.await
import testing.tap

/** A PDF picked from the import screen's list becomes a document folder with result.pdf and one image per page; a file that
 * is not a PDF gets the app's message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PdfImportTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns Any? so the result can be compared with an ErrorState by equality.
     */
    private fun import(source: File, folder: File): Any? = runBlocking {
        val viewModel = PdfPagerViewModel()
        (PdfImportTask(viewModel, source.path, folder.path, RuntimeEnvironment.getApplication(), false, null)
            as suspend CoroutineScope.() -> Unit)(this)
        // Read only after the task returns, so this is the final state and not an intermediate
        // one.
        viewModel.pageStateFlow.value
    }

    @Test
    fun aTwoPagePdfPickedFromTheListImportsAndANonPdfFails() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Registers the provider under "media", the authority that MediaStore URIs use, so the
        // import list's query reaches it.
        Robolectric.setupContentProvider(MediaImagesProvider::class.java, "media")
        val pdf = File(Environment.getExternalStorageDirectory(), "two.pdf")
            .also { file -> PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(file) } }
        // A single row carrying the PDF's path, display name, mime type and size; the test expects
        // the list to show exactly this one entry.
        context.contentResolver.insert(MediaStore.Files.getContentUri("external"),
            contentValuesOf("_data" to pdf.path, "_display_name" to pdf.name, "mime_type" to "application/pdf", "_size" to pdf.length()))
        val activity = Robolectric.buildActivity(ImportPdfActivity::class.java).setup().get()
        await { activity.adapter.itemCount == 1 }
        // Tapping the first row selects it, and the import button then imports the selection.
        tap(activity.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(activity.findViewById<View>(R.id.tv_import)!!)
        val documents = File(util.AppFiles.documentsDir(context))
        // Waits until some folder holds two .jpg pages, because the folder can appear before its
        // pages have all been written.
        await { documents.listFiles()!!.any { folder -> folder.list()!!.count { it.endsWith(".jpg") } == 2 } }
        // single() throws if the import created more than one folder.
        val folder = documents.listFiles()!!.single()

        assertTrue(folder.name.startsWith("新建文档_"))
        // An equal length shows that the source PDF was copied in as result.pdf.
        assertTrue(File(folder, "result.pdf").length() == pdf.length())
        // One page image per PDF page, numbered with four digits starting at 0001.
        assertEquals(listOf("0001.jpg", "0002.jpg"), folder.list()!!.filter { it.endsWith(".jpg") }.sorted())

        // A temporary folder outside the documents folder keeps the failing import away from the
        // folder checked above.
        val dir = createTempDirectory("import").toFile()
        val text = File(dir, "notes.pdf").apply { writeText("not a pdf") }
        // A text file with a .pdf name ends in ErrorState("导入失败").
        assertEquals(ErrorState("导入失败"), import(text, File(dir, "新建文档_2").apply { mkdirs() }))
    }
}
