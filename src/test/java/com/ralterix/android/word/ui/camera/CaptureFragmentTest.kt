/*
 * Drives the camera screen under Robolectric with a stubbed image capture that hands back a
 * prepared JPEG frame. Results are checked through the pages folder, the started activities and
 * the camera controller fetched from Koin. openCamera is the common start: it grants permissions,
 * stores a usable count of 5, writes the frame and waits until the fragment reports 5 remaining.
 * tap advances the main looper's clock before each touch so debounced buttons accept it, and burst
 * uses tap to switch to multiple mode and shoot n times. The tests share no fields beyond the
 * application context, but they do share the files under the app's folders.
 */
package com.ralterix.android.word.ui.camera

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.camera.core.ImageCapture
import androidx.datastore.preferences.core.edit
import app.camera.CameraController
import app.datastore.UserDataStore
import app.datastore.PreferenceHolder
import com.csxh.word.R
import com.ralterix.android.word.ui.file.ImageProcessActivity
import com.ralterix.android.word.viewmodel.CameraViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.shadows.ShadowAllFilesAccess
import stubs.shadows.ShadowImageCapture
import java.io.File
import java.time.Duration
import testing.await

/** A single shot through the camera stand-in is saved and opens the image-processing screen; burst mode; flash, settings, grid, focus and exposure. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowAllFilesAccess::class])
class CaptureFragmentTest {
    /**
     * The Robolectric application; the frame file and the pages folder are both resolved from it.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun singleShotOpensImageProcessingWithThePage() {
        val activity = openCamera().get()
        ShadowImageCapture.setFrameFile(null) // no frame: the shot fails
        activity.tap(R.id.btn_shutter) // past the shutter's 200 ms debounce from uptime 0
        await { ShadowToast.getTextOfLatestToast()?.startsWith("Photo capture failed") == true } // a failed shot is told
        // Puts back the frame that openCamera wrote, so the second press can succeed; the single
        // page expected below means the failed first shot must have left no .jpg behind.
        ShadowImageCapture.setFrameFile(File(context.cacheDir, "frame.jpg"))
        activity.tap(R.id.btn_shutter)
        // peek leaves the start in the queue, so nextStartedActivity on the next line still finds
        // it.
        await { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(ImageProcessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, pages().size)
    }

    private fun openCamera(): ActivityController<CameraActivity> {
        // Granted before the activity is built, so every step of setup already sees both
        // permissions.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val store = KoinJavaComponent.get<UserDataStore>(UserDataStore::class.java)
        // DataStore's edit suspends, so it runs in runBlocking; the 5 written here is the count
        // that the await below waits to see in the fragment.
        runBlocking { store.dataStore.edit { it[UserDataStore.USABLE_COUNT] = 5 } }
        val frame = File(context.cacheDir, "frame.jpg")
        // An 8x6 ARGB bitmap compressed to JPEG at quality 90 gives a small but valid image for
        // the stub to return as a shot.
        frame.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ShadowImageCapture.setFrameFile(frame)
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup()
        // Assumes the capture fragment is the first attached fragment; if it is not, the cast
        // throws ClassCastException.
        val fragment = camera.get().supportFragmentManager.fragments.first() as CaptureFragment
        // The stored count reaches the fragment asynchronously, so shooting before this wait could
        // start from a different count.
        await { fragment.remainingCount == 5 }
        return camera
    }

    /**
     * Only names ending in .jpg count as pages. listFiles() returns null when the folder is
     * missing, and the !! then throws, so the folder must exist.
     */
    private fun pages() = File(util.AppFiles.pagesDir(context)).listFiles()!!.filter { it.name.endsWith(".jpg") }

    /** Touches a debounced button (200 ms) after the clock has moved past the last touch. */
    private fun CameraActivity.tap(id: Int) {
        // Moves the looper clock 250 ms, which is past the 200 ms debounce, so two taps in a row
        // are always 250 ms apart on that clock even though no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        testing.tap(findViewById<View>(id)!!)
    }

    private fun CameraActivity.burst(shots: Int) {
        // Switches to multiple mode before any shot; each shot then raises the counter in tv_num.
        tap(R.id.tv_mode_multiple)
        repeat(shots) { n ->
            tap(R.id.btn_shutter)
            // Waiting for the counter to read n+1 makes sure each shot is counted before the next
            // press; for example, the second shot (n = 1) waits for "2".
            await { findViewById<TextView>(R.id.tv_num)!!.text.toString() == "${n + 1}" }
            Thread.sleep(5) // the shot's file is named by the millisecond
        }
    }

    /**
     * Taps the confirm button of the most recently shown dialog. getLatestDialog returns null when
     * no dialog was shown, so this throws if the preceding tap opened none.
     */
    private fun confirmDialog() = testing.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!)

    @Test
    fun burstShotsGoToImageProcessingAndRedoOrCloseDiscardsThem() {
        val activity = openCamera().get()
        val fragment = activity.supportFragmentManager.fragments.first() as CaptureFragment
        activity.burst(2)
        // Two shots in burst mode leave two .jpg pages on disk before the redo.
        assertEquals(2, pages().size)
        // Redo asks for confirmation first; only the confirmed dialog clears the shots.
        activity.tap(R.id.btn_redo); confirmDialog()
        await { fragment.imageFiles.isEmpty() }
        assertEquals(0, pages().size)
        // After a confirmed redo the preview strip is hidden and the mode is back to single, so
        // the next burst starts from the mode switch again.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.cl_preview)!!.visibility)
        assertEquals("single", fragment.captureMode)

        activity.burst(3)
        // Completing the burst hands the shots to the image-processing screen instead of ending
        // the camera.
        activity.tap(R.id.tv_complete)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImageProcessActivity::class.java.name, intent.component!!.className)
        // Built from the captured intent, so the processing screen receives exactly the extras the
        // camera sent.
        val process = Robolectric.buildActivity(ImageProcessActivity::class.java, intent).setup().get()
        await { process.images.size == 3 }
        assertEquals(pages().map { it.path }.sorted(), process.images) // in shot order: a shot is named by its time

        // Finish with confirmation closes the camera; the check after the await expects the pages
        // folder to be emptied as well.
        activity.tap(R.id.btn_finish); confirmDialog()
        await { activity.isFinishing }
        assertEquals(0, pages().size)

        // A stray page planted on disk shows whether the scan entry clears files it did not take
        // itself.
        File(util.AppFiles.pagesDir(context), "left.jpg").writeText("x")
        var cleared: Boolean? = null // the scan entry with both callbacks given (mask 0)
        // Called as a static entry with the fragment's view model; the first callback receives the
        // cleared flag and the Uri callback is ignored.
        CameraViewModel.startScan(fragment.viewModel, context, { ok: Boolean -> cleared = ok }, { _: Uri? -> }, 0)
        await { cleared == true }
        assertEquals(0, pages().size)
    }

    @Test
    fun flashSettingsGridFocusAndExposure() {
        val camera = openCamera()
        var activity = camera.get()
        val controller = KoinJavaComponent.get<CameraController>(CameraController::class.java)
        // Each tap of the flash button flips the controller's ImageCapture between FLASH_MODE_ON
        // and FLASH_MODE_OFF, starting from off.
        activity.tap(R.id.btn_flash)
        assertEquals(ImageCapture.FLASH_MODE_ON, controller.imageCapture.flashMode)
        activity.tap(R.id.btn_flash)
        assertEquals(ImageCapture.FLASH_MODE_OFF, controller.imageCapture.flashMode)

        activity.tap(R.id.btn_setting)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_setting)!!.visibility)
        // Turns the grid switch on inside the settings panel that the previous tap opened.
        activity.tap(R.id.fl_sw_grid)
        val holder = KoinJavaComponent.get<PreferenceHolder>(PreferenceHolder::class.java)
        // Polls until the stored grid preference reads back true, so the value is saved before the
        // activity is torn down.
        await { runBlocking { holder.load() } == true }
        // Runs the first activity through pause, stop and destroy, so the new activity has to take
        // the grid state from the stored preference.
        camera.pause().stop().destroy()
        activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        assertTrue(activity.findViewById<SwitchCompat>(R.id.sw_cd_grid)!!.isChecked)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.grid_view)!!.visibility)

        val focus = activity.findViewById<FocusPreView>(R.id.preview)!!
        shadowOf(context).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES) // focusing needs only the camera
        // Both events share the down time t, and the up event follows 50 ms later at the same
        // point, so together they form one tap at (100, 80).
        val t = SystemClock.uptimeMillis()
        focus.binding.preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 80f, 0))
        focus.binding.preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100f, 80f, 0))
        // The focus menu shows as soon as the up event has been handled, before the looper runs.
        assertEquals(View.VISIBLE, focus.binding.focusMenu.visibility)
        // Runs posted work so the focus box has been laid out before its position is read.
        shadowOf(Looper.getMainLooper()).idle()
        val box = focus.binding.focusView
        assertEquals(100 to 80, (box.left + box.width / 2) to (box.top + box.height / 2)) // the box's middle under the finger

        // Setting the seek bar to 100 is expected to move the camera's exposure compensation index
        // to 2.
        focus.binding.seekBar.progress = 100
        assertEquals(2, controller.camera.cameraInfo.exposureState.exposureCompensationIndex)
    }
}
