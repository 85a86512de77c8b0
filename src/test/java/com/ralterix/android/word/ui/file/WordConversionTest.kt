/*
 * Tests conversion to Word against a local StubServer. The server starts on port 0 so it gets any
 * free port, and its address goes into Koin's "baseUrl" property before any screen is built.
 * openWith prepares the camera and the processing screen over N pages with a usable count of N.
 * Three tests press confirm: a success with 30 pages, an upload after the server is stopped, and a
 * crop whose file cannot be written back. The fourth uploads directly and builds the Word screen.
 * await is defined locally so that every round also advances the looper clock.
 */
package com.ralterix.android.word.ui.file

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.common.KvStorage
import app.datastore.UserDataStore
import app.file.ui.process
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.ralterix.android.word.ui.camera.CameraActivity
import com.ralterix.android.word.viewmodel.ImageProcessViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import stubs.shadows.ShadowAllFilesAccess
import stubs.shadows.ShadowMediaScanner
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import testing.assertSharedFile
import testing.tap

/** Convert to Word on the image-processing screen uploads the pages and opens the Word screen, which waits for the result.docx and exports it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowAllFilesAccess::class, ShadowMediaScanner::class])
class WordConversionTest {
    /**
     * Port 0 lets the system pick a free port; port() reads back the one that was bound.
     */
    private val server = StubServer().apply { start(0) }
    private val context = RuntimeEnvironment.getApplication()
    private val documents = File(util.AppFiles.documentsDir(context))

    /**
     * Runs after each test and stops the server that test started.
     */
    @After
    fun stop() = server.stop()

    /** Runs the main looper (its clock too, for the app's delays) and lets the IO threads work until [done]. */
    private fun await(done: () -> Boolean) {
        // Each round advances the looper clock 100 ms and then sleeps 20 ms of real time for IO
        // threads, so 600 rounds allow 60 s of looper time and at least 12 s of real time.
        repeat(600) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun page(file: File) = file.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

    /**
     * Collects text from every TextView, buttons included, anywhere under the view; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The camera (behind) and the image-processing screen over [pages] pages, with as many usable pages in the user store. */
    private fun openWith(pages: Int): Pair<CameraActivity, ImageProcessActivity> {
        // Set before the screens are built, so their requests go to this test's server.
        GlobalContext.get().setProperty("baseUrl", "http://127.0.0.1:${server.port()}/")
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // The usable count equals the page count, which is what the wait below checks on the
        // screen.
        runBlocking { GlobalContext.get().get<UserDataStore>().dataStore.edit { it[UserDataStore.USABLE_COUNT] = pages } }
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val folder = File(util.AppFiles.pagesDir(context))
        // Waits for the camera to empty the folder; pages written before that could be removed.
        await { folder.listFiles()!!.isEmpty() }
        (1..pages).forEach { page(File(folder, "%04d.jpg".format(it))) }
        val process = Robolectric.buildActivity(ImageProcessActivity::class.java).setup().get()
        await { process.images.size == pages && process.usableCount == pages }
        return camera to process
    }

    @Test // exactly 30 pages may be converted
    fun convertCopiesAndUploadsThePagesStoresTheIdAndOpensTheWordScreen() {
        val (camera, process) = openWith(30)
        // The pages arrive sorted by file name.
        assertEquals((1..30).map { "%04d.jpg".format(it) }, process.images.map { File(it).name }) // pages in name order
        tap(process.binding.tvConfirm)
        await { process.isFinishing }

        // Conversion creates exactly one document folder.
        val folder = documents.listFiles()!!.single()
        assertTrue(folder.name.startsWith("word识别_"))
        assertEquals(30, folder.listFiles()!!.count { it.extension == "jpg" })
        // The string stored under the folder name has to be all digits.
        assertTrue((KvStorage.getStoredString(folder.name) as String).matches(Regex("\\d+")))
        val word = shadowOf(process).nextStartedActivity
        assertEquals(WordDetailActivity::class.java.name, word.component!!.className)
        assertEquals(folder.path, word.getStringExtra("target_path"))
        assertTrue(camera.isFinishing) // FileProcessedEvent
    }

    @Test // the upload failing
    fun aFailedUploadShowsTheErrorAndTheScreenStays() {
        val (_, process) = openWith(2)
        // Stopping the server before the tap makes the upload fail to connect.
        server.stop()
        tap(process.binding.tvConfirm)
        await { ShadowDialog.getLatestDialog() is QMUITipDialog }

        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("Failed to connect") })
        // The progress dialog is dismissed, and the screen neither finishes nor starts another
        // activity.
        assertFalse(process.dialog!!.isShowing)
        assertFalse(process.isFinishing)
        assertNull(shadowOf(process).nextStartedActivity)
        // The folder is still created, but an empty string is stored under its name.
        assertEquals("", KvStorage.getStoredString(documents.listFiles()!!.single().name))
    }

    @Test // a cropped page that cannot be written back
    fun aCroppedPageNotWrittenStopsTheConversion() {
        val (_, process) = openWith(2)
        // Waits for the first page's preview fragment to exist, so that the crop tap acts on that
        // page.
        await { process.supportFragmentManager.fragments.any { (it as? PreviewFragment)?.imagePath == process.images[0] } }
        tap(process.binding.tvClipper)
        File(process.images[0]).apply { delete(); mkdir() } // its file can no longer be written
        tap(process.binding.tvConfirm)
        await { ShadowDialog.getLatestDialog() is QMUITipDialog }

        // The tip dialog shows the text "处理失败".
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("处理失败"))
        assertFalse(process.dialog!!.isShowing)
        // The folder is created but left empty, since the failure comes before any copy.
        assertEquals(0, documents.listFiles()!!.single().listFiles()!!.size) // nothing copied or uploaded
    }

    @Test
    fun wordScreenListsThePagesWaitsForTheDocxAndExportsIt() {
        GlobalContext.get().setProperty("baseUrl", "http://127.0.0.1:${server.port()}/")
        val folder = File(documents, "word识别_2024010112000000").apply { mkdirs() }
        val pages = listOf("0001.jpg", "0002.jpg").map { File(folder, it).also(::page) }
        // Uploads the pages directly through the view model; getOrThrow fails the test if the
        // Result holds an error.
        val id = runBlocking { ImageProcessViewModel().process(pages.map { it.path }) }.getOrThrow()
        KvStorage.putString(id, folder.name)

        val intent = Intent(context, WordDetailActivity::class.java).putExtra("target_path", folder.path)
        val activity = Robolectric.buildActivity(WordDetailActivity::class.java, intent).setup().get()
        // Waits for both pages to be listed and for export to be enabled; result.docx is checked
        // on disk right after.
        await { activity.adapter.data.size == 2 && activity.binding.tvExport.isEnabled }
        assertEquals(pages.map { it.name }, activity.adapter.data.map { it.name })
        val docx = File(folder, "result.docx")
        // A .docx is a zip archive, and a readable one contains word/document.xml.
        ZipFile(docx).use { assertTrue(it.getEntry("word/document.xml") != null) }

        tap(activity.binding.tvExport)
        // The export is shared under the folder name plus .docx, with bytes identical to
        // result.docx.
        assertSharedFile(activity, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "${folder.name}.docx", docx.readBytes())
    }
}
