package app.imagefiles

import com.ralterix.android.word.viewmodel.FileDetailViewModel
import com.ralterix.android.word.viewmodel.ImageProcessViewModel
import kotlinx.coroutines.CoroutineScope
import app.media.MediaStoreProvider
import app.media.loadFileList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The transformLatest block of the view models' lists, chosen by kind: 1 emits the page images of
 * FileDetailViewModel's folder (LoadJpgFilesSuspend), 2 the images in ImageProcessViewModel.imagePath
 * (LoadImagesSuspend), 0 the album images of AlbumViewModel's folder (AlbumImagesBlock).
 */
class SourceLoader(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val owner: Any,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val block = when (kind) {
            0 -> AlbumImagesBlock(owner as com.ralterix.android.word.viewmodel.AlbumViewModel, value)
            1 -> LoadJpgFilesSuspend(owner as FileDetailViewModel, null)
            2 -> LoadImagesSuspend(owner as ImageProcessViewModel, null)
            // 3: the Local tab's folder: its visible sub-folders, then the MediaStore's files under it
            3 -> return collector.emit(coroutineScope { loadFileList(false, false, value as java.io.File,
                (owner as com.ralterix.android.word.viewmodel.StorageExplorerViewModel).koinLazy.value as MediaStoreProvider) })
            else -> return
        }
        collector.emit(coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) })
    }
}
