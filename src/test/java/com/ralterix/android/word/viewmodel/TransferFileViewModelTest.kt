/*
 * Resolves TransferFileViewModel through ViewModelResolver with a real activity's store, extras
 * and scope, then points pendingQuery at a folder. It checks that uiState lists only that folder's
 * subfolders, and that increment() re-reads the folder.
 */
package com.ralterix.android.word.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.di.scope
import app.resolve.ViewModelResolver
import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Files tab's view model lists the document folders of its folder, and again on refresh. */
@RunWith(RobolectricTestRunner::class)
class TransferFileViewModelTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun listsTheDocumentFoldersOnRefresh() {
        val vm = ViewModelResolver.resolve(TransferFileViewModel::class, activity.viewModelStore,
            activity.defaultViewModelCreationExtras, activity.scope(), null)
        val root = File(activity.filesDir, "docs")
        File(root, "a&WDSB&1").mkdirs()
        // A plain file next to the folders, which must not be listed.
        File(root, "note.txt").writeText("x")
        vm.pendingQuery = root.path
        activity.lifecycleScope.launch { vm.uiState.collect {} }
        assertEquals(listOf("a&WDSB&1"), namesOnceSized(vm, 1))

        File(root, "b&XJWD&2").mkdirs()
        // The second folder appears only after increment asks for a reload.
        vm.increment()
        // Compared as a set, since the listing order is not checked.
        assertEquals(setOf("a&WDSB&1", "b&XJWD&2"), namesOnceSized(vm, 2).toSet())
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s, and returns the names even if the size was never
     * reached, so the assertion shows what was listed.
     */
    private fun namesOnceSized(vm: TransferFileViewModel, size: Int): List<String> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val items = vm.uiState.value as List<*>
            if (items.size == size) return items.map { (it as FileItem).name }
            Thread.sleep(25)
        }
        return (vm.uiState.value as List<*>).map { (it as FileItem).name }
    }
}
