/*
 * Runs the image-processing screen over pages in the shared pages folder, with a camera started
 * first so its capture fragment is still alive behind the screen. Two valid 8x6 JPEGs and a text
 * file named 3.jpg make three pages, one of which cannot be decoded. The test pages forward, crops
 * and rotates the second page, deletes it, goes back to the camera, then discards everything from
 * a second processing screen. open waits for a given page count, click and confirmDialog tap by
 * id, and size reads a file's dimensions without decoding its pixels.
 */
package com.ralterix.android.word.ui.file

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.datastore.preferences.core.edit
import app.datastore.UserDataStore
import com.csxh.word.R
import com.ralterix.android.word.ui.camera.CameraActivity
import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.shadows.ShadowAllFilesAccess
import stubs.shadows.ShadowMediaScanner
import java.io.File
import testing.await
import testing.tap

/** The image-processing screen pages, crops, rotates and deletes pages, goes back for more photos, and discards all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowAllFilesAccess::class, ShadowMediaScanner::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a page that is no image decodes to nothing, as on a device
class ImageProcessActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The working folder that the camera and the processing screen both read and write.
     */
    private val folder = File(util.AppFiles.pagesDir(context))

    /**
     * Built without an intent, so the screen takes its pages from the folder; the wait ends once
     * it has loaded the expected count.
     */
    private fun open(pages: Int) = Robolectric.buildActivity(ImageProcessActivity::class.java).setup().get().also { a ->
        await { a.images.size == pages }
    }

    private fun ImageProcessActivity.click(id: Int) = tap(findViewById<View>(id)!!)

    private fun confirmDialog() = tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!)

    /**
     * inJustDecodeBounds fills only outWidth and outHeight, so an 8x6 page gives (8, 6) without
     * allocating pixels.
     */
    private fun size(path: String) = BitmapFactory.Options().apply { inJustDecodeBounds = true; BitmapFactory.decodeFile(path, this) }
        .let { it.outWidth to it.outHeight }

    @Test
    fun pagesCropRotateDeleteAddMoreAndDiscardAll() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // A usable count of 5 is stored up front and checked once the screen has read it.
        runBlocking { KoinJavaComponent.get<UserDataStore>(UserDataStore::class.java).dataStore.edit { it[UserDataStore.USABLE_COUNT] = 5 } }
        // A stray file that has to disappear before the test writes its own pages.
        File(folder, "left-over.jpg").writeText("x")
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val capture = camera.supportFragmentManager.fragments.first() as CaptureFragment
        await { folder.listFiles()!!.isEmpty() } // the camera clears its working folder on start
        (1..2).forEach { i -> File(folder, "$i.jpg").outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val broken = File(folder, "3.jpg").apply { writeText("not an image") }.path

        // Three files count as three pages, the unreadable one included.
        val process = open(3)
        await { process.usableCount == 5 }
        assertEquals("1/3", process.binding.tvPager.text.toString())
        process.click(R.id.iv_arrow_right)
        // The right arrow moves the pager from index 0 to 1, and the label from "1/3" to "2/3".
        assertEquals("2/3" to 1, process.binding.tvPager.text.toString() to process.binding.imageViewPager.currentItem)
        val page = process.images[1]
        // The pager creates its page fragments asynchronously, so the test waits until the
        // fragment for the second page exists before looking it up.
        await { process.supportFragmentManager.fragments.any { (it as? PreviewFragment)?.imagePath == page } }
        val preview = process.supportFragmentManager.fragments.first { (it as? PreviewFragment)?.imagePath == page } as PreviewFragment

        process.click(R.id.tv_clipper)
        assertTrue(preview.cropMode)
        assertEquals(View.VISIBLE, preview.binding.ivCropImage.visibility)
        // An 8x6 page rotated once is expected to be rewritten on disk as 6x8.
        process.click(R.id.tv_rotate)
        await { size(page) == 6 to 8 } // the page file is rewritten turned by 90 degrees

        process.click(R.id.tv_delete); confirmDialog()
        // Deleting the middle page leaves two, and the unreadable page moves into second place, so
        // the label reads "2/2".
        await { process.images.size == 2 }
        assertFalse(File(page).exists())
        assertEquals("2/2", process.binding.tvPager.text.toString())
        await { process.supportFragmentManager.fragments.any { (it as? PreviewFragment)?.imagePath == broken } } // shown, empty

        // Going back to the camera hands the two remaining pages to the capture fragment, finishes
        // this screen and leaves the camera in multiple mode.
        process.click(R.id.tv_camera)
        await { capture.imageFiles.size == 2 }
        assertTrue(process.isFinishing)
        assertEquals("multiple", capture.captureMode)

        // A second screen opens over the same two files that are still in the folder.
        val again = open(2)
        // Back asks for confirmation; only the confirmed discard clears the pages.
        again.click(R.id.iv_back); confirmDialog()
        await { again.isFinishing }
        await { capture.imageFiles.isEmpty() } // the camera drops its shots too
        // Discarding empties the folder completely, including the unreadable page.
        assertEquals(0, folder.listFiles()!!.size)
    }
}
