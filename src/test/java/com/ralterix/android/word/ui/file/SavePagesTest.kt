/*
 * Runs SaveImagesTask directly with two cases: a valid 8x8 JPEG has to land in the public Pictures
 * folder under its own name, and a text file named .jpg has to report false. save() builds the
 * task with the pages, a fresh FileDetailViewModel, the application, a callback that records the
 * result, and null. It then casts the task to a suspend lambda and runs it inside runBlocking.
 */
package com.ralterix.android.word.ui.file

import android.graphics.Bitmap
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import app.imagefiles.SaveImagesTask
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.io.path.createTempDirectory

/** The document's pages go to the public Pictures folder; a page that cannot be read reports failure. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavePagesTest {

    private fun save(pages: List<File>): Boolean? = runBlocking {
        // Stays null until the callback runs.
        var saved: Boolean? = null
        @Suppress("UNCHECKED_CAST")
        (SaveImagesTask(pages, FileDetailViewModel(), RuntimeEnvironment.getApplication(), { ok: Boolean -> saved = ok }, null)
            as suspend CoroutineScope.() -> Unit)(this)
        // Read after the task returns; null means the callback had not run by then.
        saved
    }

    @Test
    fun pagesLandInPicturesAndAnUnreadablePageFails() {
        val dir = createTempDirectory("新建文档_").toFile()
        val page = File(dir, "0001.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        assertEquals(true, save(listOf(page)))
        // The copy keeps the page's file name in Pictures.
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "0001.jpg").length() > 0)

        val broken = File(dir, "0002.jpg").apply { writeText("not an image") }
        // Only the unreadable page is passed, so the false comes from that page alone.
        assertEquals(false, save(listOf(broken)))
    }
}
