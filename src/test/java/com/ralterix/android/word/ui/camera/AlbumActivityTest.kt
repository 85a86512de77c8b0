/*
 * Robolectric tests of AlbumActivity over a MediaStore provider filled with small files. They
 * cover folders and their counts, selection capped by the usable count stored in UserDataStore and
 * by 30, the folder menu, and importing the chosen files into the pages directory before
 * ImageProcessActivity starts. open seeds the data and waits for the activity's asynchronous
 * loads.
 */
package com.ralterix.android.word.ui.camera

import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.view.View
import androidx.core.content.contentValuesOf
import androidx.datastore.preferences.core.edit
import app.datastore.UserDataStore
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.ImageProcessActivity
import stubs.shadows.MediaImagesProvider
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
import java.time.Duration
import testing.await
import testing.tap

/** The album lists the MediaStore folders and images, shows one folder chosen in its menu, refuses past the usable count and past 30, and imports the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowMediaScanner::class])
class AlbumActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Inserts image i into bucket i % 2 with date_modified i and stores the usable count. With 3
     * images, dir0 holds img0 and img2 and dir1 holds img1.
     */
    private fun open(usable: Int, images: Int): AlbumActivity {
        Robolectric.setupContentProvider(MediaImagesProvider::class.java, "media")
        repeat(images) { i ->
            val file = File(context.cacheDir, "img$i.jpg").apply { writeText("$i") }
            context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, contentValuesOf("_data" to file.path,
                "date_modified" to i, "mime_type" to "image/jpeg", "bucket_id" to i % 2, "bucket_display_name" to "dir${i % 2}"))
        }
        val store = KoinJavaComponent.get<UserDataStore>(UserDataStore::class.java)
        runBlocking { store.dataStore.edit { it[UserDataStore.USABLE_COUNT] = usable } }
        val activity = Robolectric.buildActivity(AlbumActivity::class.java).setup().get()
        // Both the image list and the remaining count load asynchronously, so the activity is
        // returned only once both match.
        await { activity.albumImageAdapter.data.size == images && activity.remainingCount == usable }
        return activity
    }

    /**
     * Calls the item click listener directly, skipping layout and touch, so rows off screen can be
     * picked too.
     */
    private fun AlbumActivity.pick(i: Int) = albumImageAdapter.getOnItemClickListener()!!.onItemClick(albumImageAdapter, binding.root, i)

    /** Lets the menu's 300 ms slide run to its end. */
    private fun slide() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    @Test
    fun listsFoldersRefusesPastTheUsableCountAndImportsTheChoice() {
        val activity = open(usable = 2, images = 3)
        await { activity.mediaDirectoryAdapter.currentList.isNotEmpty() } // the folder list is diffed off the main thread
        // The folder counts from open's bucketing: dir0 has 2 images and dir1 has 1.
        assertEquals(listOf("dir0" to 2, "dir1" to 1), activity.mediaDirectoryAdapter.currentList.map { it.dirName to it.fileCount })
        // With nothing chosen, the import button shows 0 and is disabled.
        assertEquals("导入(0)" to false, activity.binding.tvImport.text.toString() to activity.binding.tvImport.isEnabled)
        (0..2).forEach { tap(activity.binding.recyclerImageView.findViewHolderForAdapterPosition(it)!!.itemView) }
        // With a usable count of 2, the third tap is refused and its row stays unselected.
        assertEquals(listOf(true, true, false), activity.albumImageAdapter.data.map { it.selected })
        assertEquals("导入(2/3)", activity.binding.tvImport.text.toString())

        tap(activity.binding.tvImport)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ImageProcessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The copied files hold 2 and 1, so positions 0 and 1 were img2 and img1, the two highest
        // date_modified values.
        assertEquals(setOf("2", "1"), File(util.AppFiles.pagesDir(context)).listFiles()!!.map { it.readText() }.toSet())
    }

    @Test
    fun theMenuShowsOneFolder() {
        val activity = open(usable = 2, images = 3)
        await { activity.mediaDirectoryAdapter.currentList.isNotEmpty() }
        // Tapping the title opens the folder menu; slide lets its animation finish before the next
        // tap.
        tap(activity.binding.textTitle); slide()
        val dir1 = activity.mediaDirectoryAdapter.currentList.indexOfFirst { it.dirName == "dir1" }
        tap(activity.mediaBinding.recyclerView.findViewHolderForAdapterPosition(dir1)!!.itemView); slide()
        await { activity.albumImageAdapter.data.size == 1 }
        // Choosing dir1 leaves its one image, puts its name in the title and closes the menu.
        assertEquals("dir1" to View.GONE, activity.binding.textTitle.text.toString() to activity.mediaBinding.mediaMenu.visibility)
        tap(activity.binding.textTitle); slide()
        tap(activity.mediaBinding.layoutBg); slide() // the dimmed rest of the screen closes the menu too
        assertEquals(View.GONE, activity.mediaBinding.mediaMenu.visibility)
    }

    @Test
    fun refusesA31stImage() {
        // With a usable count of 40, only the limit of 30 applies, so picking all 31 selects 30.
        val activity = open(usable = 40, images = 31)
        (0 until 31).forEach { activity.pick(it) }
        assertEquals(30, activity.albumImageAdapter.data.count { it.selected })
    }
}
