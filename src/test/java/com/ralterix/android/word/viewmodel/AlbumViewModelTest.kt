/*
 * Feeds images into MediaStore through a registered provider and reads AlbumViewModel's two flows.
 * resultFlow groups images by folder, and countFlow lists images, all of them at first and then
 * one folder's once keyword names it. saveFiles copies chosen images into the pages folder.
 */
package com.ralterix.android.word.viewmodel

import android.os.Looper
import android.provider.MediaStore.Images.Media
import androidx.core.content.contentValuesOf
import androidx.lifecycle.viewModelScope
import app.support.MediaDirectory
import util.AppFiles
import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shadows.MediaImagesProvider
import java.io.File

/** Album data: MediaStore images grouped by folder, one folder's images, and the import copy. */
@RunWith(RobolectricTestRunner::class)
class AlbumViewModelTest {
    private val context = org.robolectric.RuntimeEnvironment.getApplication()

    private fun image(folder: String, name: String, time: Long): File {
        // Each file holds its own name, so a copy can later be told apart by its text.
        val file = File(context.cacheDir, "$folder/$name").apply { parentFile!!.mkdirs(); writeText(name) }
        // bucket_id comes from the folder's hash, so images of one folder share a bucket.
        context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, contentValuesOf(
            "_data" to file.path, "_display_name" to name, "date_modified" to time, "mime_type" to "image/jpeg",
            "_size" to file.length(), "bucket_id" to folder.hashCode(), "bucket_display_name" to folder))
        return file
    }

    /**
     * Polls up to 100 times, about 2 s. On timeout it returns the last value, so the assertion
     * reports what was actually read.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); read().let { if (done(it)) return it }; Thread.sleep(20) }
        return read()
    }

    @Test
    fun showsFoldersAndTheChosenFoldersImagesAndCopiesTheImport() {
        // Registers the provider under the media authority, so the inserts and the view model's
        // queries both reach it.
        Robolectric.setupContentProvider(MediaImagesProvider::class.java, "media")
        // Camera gets a.jpg at time 1 and b.jpg at time 3; Screenshots gets s.jpg at time 2.
        image("Camera", "a.jpg", 1); image("Screenshots", "s.jpg", 2); image("Camera", "b.jpg", 3)
        val vm = AlbumViewModel()
        // Both flows are collected in the view model's scope while their values are read.
        vm.viewModelScope.launch { vm.resultFlow.collect {} }
        vm.viewModelScope.launch { vm.countFlow.collect {} }

        val folders = await({ vm.resultFlow.value as List<MediaDirectory> }) { it.size == 2 }
        assertEquals(listOf("Camera" to 2, "Screenshots" to 1), folders.map { it.dirName to it.fileCount })
        // The folder's item is b.jpg, its image with the latest date_modified (3 over 1).
        assertEquals("b.jpg", folders[0].fileItem.name)
        assertEquals(3, await({ vm.countFlow.value as List<*> }) { it.size == 3 }.size)

        // The test sets the keyword and then raises pageNumber before waiting for the Camera
        // images.
        vm.keyword.value = "Camera"
        vm.pageNumber.value = vm.pageNumber.value as Int + 1
        val images = await({ vm.countFlow.value as List<FileItem> }) { it.size == 2 }
        // Newest first: b at 3, then a at 1.
        assertEquals(listOf("b.jpg", "a.jpg"), images.map { it.name })

        vm.saveFiles(images.take(1), context) { }
        val copies = await({ File(AppFiles.pagesDir(context)).listFiles().orEmpty().toList() }) { it.isNotEmpty() }
        // The copy's text is "b.jpg", which shows it was made from b.
        assertEquals(listOf("b.jpg"), copies.map { it.readText() })
    }
}
