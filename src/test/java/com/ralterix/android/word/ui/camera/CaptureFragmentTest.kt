package com.ralterix.android.word.ui.camera

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import app.datastore.AlbumViewModelState
import com.csxh.word.R
import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.shadows.ShadowAllFilesAccess
import stubs.shadows.ShadowImageCapture
import java.io.File
import java.time.Duration

/** J07: a single shot through the camera stand-in is saved and opens the image-processing screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAllFilesAccess::class])
class CaptureFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun singleShotOpensImageProcessingWithThePage() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val store = KoinJavaComponent.get<AlbumViewModelState>(AlbumViewModelState::class.java)
        runBlocking { store.dataStore.edit { it[AlbumViewModelState.USABLE_COUNT] = 5 } }
        val frame = File(context.cacheDir, "frame.jpg")
        frame.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ShadowImageCapture.setFrameFile(frame)

        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) // past the shutter's 200 ms debounce from uptime 0
        activity.findViewById<View>(R.id.btn_shutter)!!.performClick()
        repeat(150) { shadowOf(Looper.getMainLooper()).idle(); if (shadowOf(activity).peekNextStartedActivity() != null) return@repeat; Thread.sleep(20) }

        assertEquals(ImageProcessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val pages = File(com.bumptech.glide.d.o(context)).listFiles()!!.filter { it.name.endsWith(".jpg") }
        assertEquals(1, pages.size)
    }
}
