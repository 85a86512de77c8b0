package app.media

import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** ScanFilesSuspend as the block async takes (the folders under [dir]). */
@Suppress("UNCHECKED_CAST")
fun ScanFilesSuspend(showAll: Boolean, dir: File): suspend CoroutineScope.() -> List<File> =
    ScanFilesSuspend(showAll, dir, null) as suspend CoroutineScope.() -> List<File>

/** PathQuerySuspend as the block async takes (the MediaStore's files under [dir]). */
@Suppress("UNCHECKED_CAST")
fun PathQuerySuspend(store: MediaStoreProvider, dir: File): suspend CoroutineScope.() -> List<FileItem> =
    PathQuerySuspend(store, dir, null) as suspend CoroutineScope.() -> List<FileItem>
