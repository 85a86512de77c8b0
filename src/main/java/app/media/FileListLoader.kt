/*
 * Builds the file list for a directory by scanning files, and outside local-file mode also merges
 * results from a media-store path query that runs alongside the scan.
 */
package app.media

import com.ralterix.android.filemanager.model.FileItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadFileList(localFileMode:Boolean, isHome:Boolean, dir: File, store: MediaStoreProvider): MutableList<FileItem?> {
	// The scan starts before the mode is checked, so it runs in every mode.
	val deferredFiles = async(block = ScanFilesSuspend(isHome, dir))

	val result = mutableListOf<FileItem?>()
	if (localFileMode) {
		val files = deferredFiles.await()
		result.addAll(files.map { FileItem.CREATOR.createFileItem(it, isHome) })
	} else {
		// The query is launched before the scan is awaited, so the two run at the same time.
		val deferredMedia = async(block = PathQuerySuspend(store, dir))
		val files = deferredFiles.await()
		result.addAll(files.map { FileItem.CREATOR.createFileItem(it, isHome) })
		// Query results come after the scanned files in the returned list.
		result.addAll(deferredMedia.await())
	}

	return result
}
