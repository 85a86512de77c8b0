package com.ralterix.android.word.ui.camera

import android.provider.MediaStore.Images.Media
import androidx.core.content.contentValuesOf
import androidx.datastore.preferences.core.edit
import app.datastore.AlbumViewModelState
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.ImageProcessActivity
import com.ralterix.android.word.viewmodel.AlbumViewModelTest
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
import stubs.shadows.ShadowMediaScanner
import java.io.File
import testing.await

/** J10: the album lists the MediaStore folders and images, refuses past the usable count and past 30, and imports the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMediaScanner::class])
class AlbumActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open(usable: Int, images: Int): AlbumActivity {
        Robolectric.setupContentProvider(AlbumViewModelTest.Images::class.java, "media")
        repeat(images) { i ->
            val file = File(context.cacheDir, "img$i.jpg").apply { writeText("$i") }
            context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, contentValuesOf("_data" to file.path,
                "date_modified" to i, "mime_type" to "image/jpeg", "bucket_id" to i % 2, "bucket_display_name" to "dir${i % 2}"))
        }
        val store = KoinJavaComponent.get<AlbumViewModelState>(AlbumViewModelState::class.java)
        runBlocking { store.dataStore.edit { it[AlbumViewModelState.USABLE_COUNT] = usable } }
        val activity = Robolectric.buildActivity(AlbumActivity::class.java).setup().get()
        await { activity.albumImageAdapter.d_3.size == images && activity.pendingCount == usable }
        return activity
    }

    private fun AlbumActivity.tap(i: Int) = albumImageAdapter.e_3.onItemClick(albumImageAdapter, binding.root, i)

    @Test
    fun listsFoldersRefusesPastTheUsableCountAndImportsTheChoice() {
        val activity = open(usable = 2, images = 3)
        await { activity.mediaDirectoryAdapter.currentList.isNotEmpty() } // the folder list is diffed off the main thread
        assertEquals(listOf("dir0" to 2, "dir1" to 1), activity.mediaDirectoryAdapter.currentList.map { it.dirName to it.fileCount })
        assertEquals("导入(0)" to false, activity.binding.tvImport.text.toString() to activity.binding.tvImport.isEnabled)
        activity.tap(0); activity.tap(1); activity.tap(2)
        assertEquals(listOf(true, true, false), activity.albumImageAdapter.d_3.map { it.selected })
        assertEquals("导入(2/3)", activity.binding.tvImport.text.toString())

        activity.binding.tvImport.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ImageProcessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(setOf("2", "1"), File(com.bumptech.glide.d.o(context)).listFiles()!!.map { it.readText() }.toSet())
    }

    @Test
    fun refusesA31stImage() {
        val activity = open(usable = 40, images = 31)
        (0 until 31).forEach { activity.tap(it) }
        assertEquals(30, activity.albumImageAdapter.d_3.count { it.selected })
    }
}
