package com.ralterix.android.word.ui.file

import app.imagefiles.ErrorState
import app.imagefiles.PdfImportTask
import app.imagefiles.ResultState
import com.ralterix.android.word.viewmodel.PdfPagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.io.path.createTempDirectory

/** J14: a PDF becomes a document folder with result.pdf and one image per page; a file that is not a PDF gets the app's message. */
@RunWith(RobolectricTestRunner::class)
class PdfImportTest {

    private fun import(source: File, folder: File): Any? = runBlocking {
        val viewModel = PdfPagerViewModel()
        (PdfImportTask(viewModel, source.path, folder.path, RuntimeEnvironment.getApplication(), false, null)
            as suspend CoroutineScope.() -> Unit)(this)
        viewModel.pageStateFlow.value
    }

    @Test
    fun aTwoPagePdfImportsAndANonPdfFails() {
        val dir = createTempDirectory("import").toFile()
        val pdf = File(dir, "two.pdf").also { file -> PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(file) } }
        val folder = File(dir, "新建文档_1").apply { mkdirs() }

        assertEquals(ResultState.instance, import(pdf, folder))
        assertTrue(File(folder, "result.pdf").length() == pdf.length())
        assertEquals(listOf("0001.jpg", "0002.jpg"), folder.list()!!.filter { it.endsWith(".jpg") }.sorted())

        val text = File(dir, "notes.pdf").apply { writeText("not a pdf") }
        assertEquals(ErrorState("导入失败"), import(text, File(dir, "新建文档_2").apply { mkdirs() }))
    }
}
