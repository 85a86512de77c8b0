package com.ralterix.android.word.ui.fragment

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.shadows.ShadowAllFilesAccess
import java.io.File

/** J19: the Local tab lists the storage's folders, opens one on a tap and walks back by breadcrumb. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAllFilesAccess::class])
class TabLocalFragmentTest {

    @Test
    fun browsesIntoAFolderAndBackByBreadcrumb() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "docs/sub").mkdirs()
        File(root, ".hidden").mkdirs()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val fragment = TabLocalFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(listOf("docs"), rowsOnce(fragment) { it == listOf("docs") })
        val list = fragment.explorerAdapter
        list.e_3.onItemClick(list, View(activity), 0)
        assertEquals(listOf("sub"), rowsOnce(fragment) { it == listOf("sub") })
        assertEquals(listOf("内部存储设备", "docs"), fragment.breadCrumbsAdapter.data)

        val crumbs = fragment.breadCrumbsAdapter
        crumbs.e_3.onItemClick(crumbs, View(activity), 0)
        assertEquals(listOf("docs"), rowsOnce(fragment) { it == listOf("docs") })
        assertEquals(listOf("内部存储设备"), fragment.breadCrumbsAdapter.data)
    }

    private fun rowsOnce(fragment: TabLocalFragment, done: (List<String>) -> Boolean): List<String> {
        var names = emptyList<String>()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            names = fragment.explorerAdapter.data.map { it.name }
            if (done(names)) return names
            Thread.sleep(25)
        }
        return names
    }
}
