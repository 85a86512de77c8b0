/*
 * Creates two empty document folders, opens the edit screen and checks the whole
 * select-all-then-delete path against both the adapter and the disk. The list loads
 * asynchronously, so await polls until the adapter holds both folders before any tap. Select-all
 * is checked both as data (every item selected) and as the button's label, and the delete only
 * takes effect after the dialog's confirm tap.
 */
package com.ralterix.android.word.ui.file

import android.Manifest
import android.view.View
import android.widget.TextView
import com.csxh.word.R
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
import java.io.File
import testing.await
import testing.tap

/** Edit mode lists the documents, select-all selects them and the confirmed batch delete removes them all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FileEditActivityTest {

    @Test
    fun selectAllThenConfirmedDeleteRemovesEveryDocument() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val documents = File(util.AppFiles.documentsDir(context))
        // Both names end in a marker between ampersands, and the test expects the edit list to
        // show both folders.
        val folders = listOf("一&WDSB&", "二&XJWD&").map { File(documents, it).apply { mkdirs() } }
        val activity = Robolectric.buildActivity(FileEditActivity::class.java).setup().get()
        await { activity.adapter.data.size == 2 }

        tap(activity.findViewById<View>(R.id.tv_choose_all)!!)
        assertTrue(activity.adapter.data.all { it.selected })
        // Once everything is selected, the same button switches its label to "取消全选".
        assertEquals("取消全选", activity.findViewById<TextView>(R.id.tv_choose_all)!!.text.toString())

        tap(activity.findViewById<View>(R.id.tv_delete)!!)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!)
        await { activity.adapter.data.isEmpty() }
        // The delete has to remove the folders from disk, not only their rows from the list.
        folders.forEach { assertFalse(it.exists()) }
    }
}
