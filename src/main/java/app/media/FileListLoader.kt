package app.media

import com.ralterix.android.filemanager.model.FileItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * With localFileMode, only scanned files are returned. Otherwise, scanned files come first,
 * followed by the path-query results.
 */
suspend fun CoroutineScope.loadFileList(localFileMode:Boolean, isHome:Boolean, fileType: File, fileAdapter: MediaStoreProvider): MutableList<FileItem?> {
	val deferredFiles = async(block = ScanFilesSuspend(isHome, fileType))

	val result = mutableListOf<FileItem?>()
	if (localFileMode) {
		val files = deferredFiles.await()
		result.addAll(files.map { FileItem.CREATOR.createFileItem(it, isHome) })
	} else {
		// This is started before the scan is awaited so both run concurrently.
		val deferredPdfs = async(block = PathQuerySuspend(fileAdapter, fileType))
		val files = deferredFiles.await()
		result.addAll(files.map { FileItem.CREATOR.createFileItem(it, isHome) })
		result.addAll(deferredPdfs.await())
	}

	return result
}
