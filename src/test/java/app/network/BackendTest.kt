/*
 * Runs the app's NetworkClient against a StubServer, freshly started before each test: SMS login,
 * user info with the returned token, and image-to-Word conversion with polling, download and
 * unzip. Client.request turns each call into SuccessResult or ErrorResult, and the tests check
 * that the server's error codes and messages reach ErrorResult.
 */
package app.network

import app.process.ImageProcessRepositoryImpl
import app.process.UploadAction
import app.process.UploadDispatcher
import com.ralterix.android.repository.network.api.model.WordInfoResponse
import com.ralterix.android.repository.network.api.model.WordUrlResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.StubServer
import java.util.zip.ZipInputStream

/** The app's client against the stub server: SMS login and the conversion, with the server's errors. */
class BackendTest {
    private val server = StubServer()
    private lateinit var api: AppApiService
    private val client = NetworkClient()

    @Before
    fun start() {
        server.start(0)
        // The API base URL uses whatever port the server took.
        api = ApiClient.create("http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun smsLoginRejectsAWrongCodeWithTheServersError() = runBlocking {
        val phone = "13800000000"
        assertTrue(client.request({ api.sendCode(mapOf("mobile" to phone)) }) is SuccessResult)

        // A wrong code comes back as ErrorResult with the server's code 1002 and its message, not
        // as an exception.
        val wrong = client.request({ api.login(mapOf("mobile" to phone, "code" to "000000x")) }) as ErrorResult
        assertEquals(1002, wrong.error.errorCode)
        assertEquals("验证码错误", wrong.error.errorMessage)

        // lastCode returns the code the server issued for this number, so this login succeeds and
        // its token opens the user info.
        val login = client.request({ api.login(mapOf("mobile" to phone, "code" to server.lastCode(phone))) })
        val token = ((login as SuccessResult).data as Map<*, *>)["token"] as String
        val info = client.request({ api.userInfo(mapOf("token" to token)) }) as SuccessResult
        assertEquals(phone, (info.data as Map<*, *>)["mobile"])
    }

    @Test
    fun conversionGivesADocxAndAnUnknownIdGetsTheServersError() = runBlocking {
        val repository = ImageProcessRepositoryImpl(api)
        val page = MultipartBody.Part.createFormData(
            "files[0]", "page.png", onePixelPng().toRequestBody("multipart/form-data".toMediaType())
        )
        // The upload goes through UploadAction with the default handler; its success data is a
        // WordInfoResponse whose id names the conversion.
        val uploaded = client.request(UploadAction(repository, listOf(page), null), transform = UploadDispatcher.DEFAULT_HANDLER)
        val id = ((uploaded as SuccessResult).data as WordInfoResponse).id

        var ready: Result = client.request({ api.wordUrl(mapOf("id" to id)) })
        // wordUrl does not succeed until the conversion is done, so it is asked again every 100 ms
        // until it does.
        while (ready !is SuccessResult) {
            delay(100)
            ready = client.request({ api.wordUrl(mapOf("id" to id)) })
        }
        // The success data is turned back into a JSON tree and read as WordUrlResponse to reach
        // the download URL.
        val url = GsonHolder.gson.fromJson(GsonHolder.gson.toJsonTree(ready.data), WordUrlResponse::class.java).info.oss_url
        // The docx is a zip; its entry names must include the content types, the document body and
        // the uploaded image.
        val entries = ZipInputStream(api.download(url).byteStream()).use { zip ->
            generateSequence { zip.nextEntry?.name }.toList()
        }
        assertTrue(entries.containsAll(listOf("[Content_Types].xml", "word/document.xml", "word/media/image1.png")))

        val unknown = client.request({ api.wordUrl(mapOf("id" to "no-such-id")) }) as ErrorResult
        assertEquals(1404, unknown.error.errorCode)
        assertEquals("转换记录不存在", unknown.error.errorMessage)
    }

    /**
     * A 1-by-1 RGB PNG with all-zero pixels, written with ImageIO, as the page to convert.
     */
    private fun onePixelPng(): ByteArray {
        val image = java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "png", out)
        return out.toByteArray()
    }
}
