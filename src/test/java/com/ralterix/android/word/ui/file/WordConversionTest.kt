package com.ralterix.android.word.ui.file

import app.imagefiles.UploadImagesJob
import app.network.ErrorResult
import app.network.SuccessResult
import app.process.ImageProcessRepositoryImpl
import app.repository.DownloadToPathBlock
import app.viewmodel.FetchWordUrlBlock
import com.ralterix.android.repository.network.api.model.WordInfoResponse
import com.ralterix.android.repository.network.api.model.WordUrlResponse
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import com.ralterix.android.word.viewmodel.ImageProcessViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.File
import java.util.zip.ZipFile
import kotlin.io.path.createTempDirectory

/** J12/J13: the pages go up to the backend, the id gives the Word file once ready, and it lands as result.docx. */
@RunWith(RobolectricTestRunner::class)
class WordConversionTest {
    private val server = StubServer().apply { start(0) }

    @After
    fun stop() = server.stop()

    @Test
    fun pagesUploadAndTheConvertedDocxIsDownloaded() = runBlocking {
        GlobalContext.get().setProperty("baseUrl", "http://127.0.0.1:${server.port()}/")
        val dir = createTempDirectory("word识别_").toFile()
        val pages = (1..2).map { i ->
            File(dir, "$i.png").apply {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
            }.path
        }

        val uploaded = UploadImagesJob(ImageProcessViewModel(), pages) as SuccessResult
        val id = (uploaded.data as WordInfoResponse).id

        val detail = FileDetailViewModel()
        var answer = FetchWordUrlBlock(detail, id).invoke(this)
        while (answer !is SuccessResult) {
            delay(100)
            answer = FetchWordUrlBlock(detail, id).invoke(this)
        }
        val url = (answer.data as WordUrlResponse).info.oss_url
        val docx = File(dir, "result.docx")
        val done = flow(DownloadToPathBlock(detail.koinLazy.value as ImageProcessRepositoryImpl, url, docx.path)).single()
        assertEquals(SuccessResult(docx.path), done)
        ZipFile(docx).use { assertTrue(it.getEntry("word/document.xml") != null) }

        assertTrue(FetchWordUrlBlock(detail, "no-such-id").invoke(this) is ErrorResult)
    }
}
