/*
 * Puts folders and a PDF on Robolectric's external storage and registers a media row for the PDF
 * through the test provider. It then hosts TabLocalFragment in a bare activity and watches the
 * names in its explorer adapter. The listing arrives asynchronously, so rowsOnce keeps idling the
 * main looper and sleeping until the names match what the test expects. It returns the last names
 * seen, so a timeout still shows the actual list in the assertion. Taps on list and breadcrumb
 * rows go through row, which needs those rows bound.
 */
package com.ralterix.android.word.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.contentValuesOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxh.word.R
import stubs.shadows.MediaImagesProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.shadows.ShadowAllFilesAccess
import java.io.File
import java.time.Duration
import testing.answerPermissions
import testing.tap

/** The Local tab lists the storage's folders and documents, opens a folder on a tap, walks back by breadcrumb and opens a
 * document in another app; without access it shows its empty view. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowAllFilesAccess::class])
class TabLocalFragmentTest {

    @Test
    fun browsesIntoAFolderAndBackByBreadcrumb() {
        // Everything is created under the external storage root, which the tab lists first.
        val root = Environment.getExternalStorageDirectory()
        File(root, "docs/sub").mkdirs()
        // The hidden folder is created but must not appear: the first expected list holds only
        // docs and notes.pdf.
        File(root, ".hidden").mkdirs()
        // The body is four bytes, matching the _size given to the media row below.
        val pdf = File(root, "notes.pdf").apply { writeText("%PDF") }
        // The PDF row is served by this provider under the media authority, and the insert below
        // goes through it.
        Robolectric.setupContentProvider(MediaImagesProvider::class.java, "media")
        val context = RuntimeEnvironment.getApplication()
        context.contentResolver.insert(MediaStore.Files.getContentUri("external"),
            contentValuesOf("_data" to pdf.path, "_display_name" to pdf.name, "mime_type" to "application/pdf", "_size" to 4))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val fragment = TabLocalFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The root shows both folders and files, while docs/sub stays out of sight until docs is
        // opened.
        assertEquals(listOf("docs", "notes.pdf"), rowsOnce(fragment) { it == listOf("docs", "notes.pdf") })
        tap(row(fragment.binding.recyclerView, 0))
        assertEquals(listOf("sub"), rowsOnce(fragment) { it == listOf("sub") })
        // Opening a folder appends its name to the trail after the root label.
        assertEquals(listOf("内部存储设备", "docs"), fragment.breadCrumbsAdapter.data)

        // Tapping crumb 0, the root, drops the docs crumb and relists the root.
        tap(row(fragment.binding.breadCrumbs, 0))
        assertEquals(listOf("docs", "notes.pdf"), rowsOnce(fragment) { it == listOf("docs", "notes.pdf") })
        assertEquals(listOf("内部存储设备"), fragment.breadCrumbsAdapter.data)

        tap(row(fragment.binding.recyclerView, 1))
        // The viewer intent is read from the application's shadow.
        val open = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", open.action to open.type)
        // The intent's data is the uri the adapter holds for row 1, notes.pdf.
        assertEquals(fragment.explorerAdapter.data[1].uri, open.data)
    }

    /** Refused: the empty view; allowed afterwards: the list again. */
    @Test
    fun withoutMediaAccessShowsTheEmptyViewAndTheListOnceAllowed() {
        // No permission is granted here, yet docs is expected in the list before the delayed
        // access check is answered.
        File(Environment.getExternalStorageDirectory(), "docs").mkdirs()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = TabLocalFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(listOf("docs"), rowsOnce(fragment) { it == listOf("docs") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the access check runs 200 ms after the start

        answerPermissions(activity, granted = false)
        // A refusal swaps the list for the empty view: ll_empty is visible and recycler_view is
        // gone.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_empty)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycler_view)!!.visibility)

        controller.pause().resume() // back on the tab, it asks again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        answerPermissions(activity, granted = true)
        assertEquals(listOf("docs"), rowsOnce(fragment) { it == listOf("docs") })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.recycler_view)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_empty)!!.visibility)
    }

    /**
     * The !! fails the test if no view holder is bound at that position.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms each round, so it waits
     * about 5 s at most. The done callback decides when the names are final.
     */
    private fun rowsOnce(fragment: TabLocalFragment, done: (List<String>) -> Boolean): List<String> {
        var names = emptyList<String>()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            names = fragment.explorerAdapter.data.map { it.name }
            // Returns as soon as done accepts the names. Otherwise the last names read come back
            // after the 200th try, so the caller's assertEquals shows what was listed.
            if (done(names)) return names
            Thread.sleep(25)
        }
        return names
    }
}
