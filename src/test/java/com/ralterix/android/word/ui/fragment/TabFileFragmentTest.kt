package com.ralterix.android.word.ui.fragment

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.WordDetailActivity
import entity.ItemType
import entity.MultiItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J17: the Files tab lists the document folders with a feed-ad row and opens a Word document. */
@RunWith(RobolectricTestRunner::class)
class TabFileFragmentTest {

    @Test
    fun listsDocumentsWithAnAdRowAndOpensAWordDocument() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val folder = File(com.bumptech.glide.d.n(activity), "报告&WDSB&").apply { mkdirs() }
        val fragment = TabFileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var rows = emptyList<MultiItem>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = fragment.adapter.data
            if (rows.any { it.type == ItemType.ITEM_DATA }) break
            Thread.sleep(25)
        }
        // One document: its row, then one ad row.
        assertEquals(listOf(ItemType.ITEM_DATA, ItemType.ITEM_AD), rows.map { it.type })
        assertEquals(folder.path, (rows[0].data as FileItem).path)

        fragment.adapter.e_3.onItemClick(fragment.adapter, View(activity), 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WordDetailActivity::class.java.name, started.component?.className)
        assertEquals(folder.path, started.getStringExtra("target_path"))
    }
}
