/*
 * Hosts TabFileFragment in a bare FragmentActivity under Robolectric. The tests create folders in
 * the app's documents directory and read back three things: the adapter's rows, the intents the
 * screen starts and the shared key-value store. Each test commits the fragment with commitNow and
 * then waits with await until a data row appears, because the listing arrives after the commit.
 * The row and openMenuItem helpers reach the first list row and the dialog behind its more button,
 * so they need that row already bound.
 */
package com.ralterix.android.word.ui.fragment

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.camera.core.processing.b
import app.common.KvStorage
import com.csxh.word.R
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.FileEditActivity
import com.ralterix.android.word.ui.file.ImportPdfActivity
import com.ralterix.android.word.ui.file.WordDetailActivity
import entity.ItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.shadows.ShadowAllFilesAccess
import java.io.File
import java.time.Duration
import kotlin.jvm.internal.Ref
import testing.answerPermissions
import testing.await
import testing.tap

/** The Files tab lists the document folders with a feed-ad row, opens, renames and deletes them; its edit and
 * import pictures open edit mode and the PDF import screen. Every press is a touch at a control's middle. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowAllFilesAccess::class])
class TabFileFragmentTest {

    /**
     * Opening a row, the edit picture and the import picture each start one activity. Each is read
     * from the shadow's started-activity queue right after its own tap.
     */
    @Test
    fun listsDocumentsWithAnAdRowAndOpensAWordDocument() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Granted before the fragment is attached, unlike the third test, which grants nothing and
        // answers the request by hand.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val folder = File(util.AppFiles.documentsDir(activity), "报告&WDSB&").apply { mkdirs() }
        val fragment = TabFileFragment()
        // commitNow runs the fragment's creation synchronously, so its view and binding exist by
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The listing lands later than the commit, so the test polls for a data row instead of
        // reading the adapter at once.
        await { fragment.adapter.data.any { it.type == ItemType.ITEM_DATA } }
        val rows = fragment.adapter.data
        // One document: its row, then one ad row.
        assertEquals(listOf(ItemType.ITEM_DATA, ItemType.ITEM_AD), rows.map { it.type })
        // The row's payload is a FileItem holding the folder's absolute path, the same string
        // checked as the extra after the tap.
        assertEquals(folder.path, (rows[0].data as FileItem).path)

        tap(row(fragment, 0))
        // nextStartedActivity removes the intent it returns, so each later check sees only the
        // activity started by the following tap.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WordDetailActivity::class.java.name, started.component?.className)
        assertEquals(folder.path, started.getStringExtra("target_path"))

        tap(fragment.binding.ivEdit)
        assertEquals(FileEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        tap(fragment.binding.ivImport)
        assertEquals(ImportPdfActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Two debounced ad refreshes: the older range's task leaves the latest range to its own task.
        fragment.adapter.canLoadAd = false
        // canLoadAd is cleared first, so the final assertion can only pass if the two runs below
        // set it back to true; the stored range is 1 to 1.
        fragment.adapter.lastStart = 1; fragment.adapter.lastEnd = 1
        // The first run gets refs left at 0, and the second gets refs holding 1, the same values
        // as lastStart and lastEnd.
        b(14, Ref.IntRef(), fragment.adapter, Ref.IntRef()).run()
        b(14, Ref.IntRef().apply { element = 1 }, fragment.adapter, Ref.IntRef().apply { element = 1 }).run()
        assertTrue(fragment.adapter.canLoadAd)
    }

    /** A document's menu renames it (its stored conversion id moves with the name) and deletes it after confirmation. */
    @Test
    fun renamesThenDeletesADocumentThroughItsMenu() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        File(util.AppFiles.documentsDir(activity), "报告&WDSB&").mkdirs()
        // The conversion id is keyed by the folder name. After the rename, the same id must be
        // under the new name, and the old key must read back empty.
        KvStorage.putString("id-1", "报告&WDSB&")
        val fragment = TabFileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        await { fragment.adapter.data.any { it.type == ItemType.ITEM_DATA } }

        openMenuItem(fragment, R.id.tv_file_rename)
        val rename = ShadowDialog.getLatestDialog()
        // Only the base name is typed. The check below expects the folder's suffix to be kept, so
        // 总结 becomes 总结&WDSB&.
        rename.findViewById<EditText>(R.id.et_name)!!.setText("总结")
        tap(rename.findViewById<View>(R.id.tv_confirm)!!)
        val renamed = File(util.AppFiles.documentsDir(activity), "总结&WDSB&")
        assertTrue(renamed.isDirectory)
        assertEquals("id-1", KvStorage.getStoredString("总结&WDSB&"))
        assertEquals("", KvStorage.getStoredString("报告&WDSB&"))
        // The list refreshes after the rename, so the test waits until the first row points at the
        // renamed folder before opening its menu again. Otherwise the delete would act on the
        // stale row.
        await { (fragment.adapter.data.firstOrNull()?.data as? FileItem)?.path == renamed.path }

        openMenuItem(fragment, R.id.tv_file_delete)
        // Deletion finishes later than the tap, so the store key being cleared is awaited before
        // checking that the folder is gone.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!)
        await { KvStorage.getStoredString("总结&WDSB&") == "" }
        assertFalse(renamed.exists())
    }

    /** Refused, the list empties; allowed, it shows again; a folder made elsewhere (a PDF import) is listed when the tab shows again. */
    @Test
    fun listsTheFoldersAgainOnceAllowedAndWhenShownAgain() {
        // The controller is kept so pause and resume can replay the tab being shown again.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // Nothing is granted in this test, so each permission request is answered explicitly by
        // answerPermissions.
        File(util.AppFiles.documentsDir(activity), "报告&WDSB&").mkdirs()
        val fragment = TabFileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        await { fragment.adapter.data.any { it.type == ItemType.ITEM_DATA } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the access check runs 200 ms after the start
        // Refusing removes the data rows already listed, although the folder still exists on disk.
        answerPermissions(activity, granted = false)
        assertTrue(fragment.adapter.data.none { it.type == ItemType.ITEM_DATA })

        controller.pause().resume() // back on the tab, it asks again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        answerPermissions(activity, granted = true)
        await { fragment.adapter.data.any { it.type == ItemType.ITEM_DATA } }

        // Created on disk after the first listing, so only a later resume can bring it into the
        // list.
        val imported = File(util.AppFiles.documentsDir(activity), "新建文档_1&XJWD&").apply { mkdirs() }
        // No permission answer follows this resume, because access was granted above; the resume
        // and the delayed check alone must relist.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        await { fragment.adapter.data.any { (it.data as? FileItem)?.path == imported.path } }
    }

    /**
     * Returns the bound view holder's view at an adapter position. The !! fails the test if that
     * row is not laid out yet.
     */
    private fun row(fragment: TabFileFragment, position: Int) =
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Taps the first row's more button, then the entry with the given id in the dialog that opens.
     * Both tests that use it act on row 0.
     */
    private fun openMenuItem(fragment: TabFileFragment, item: Int) {
        tap(row(fragment, 0).findViewById<View>(R.id.iv_more)!!)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(item)!!)
    }
}
