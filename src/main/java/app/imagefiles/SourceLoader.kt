package app.imagefiles

import com.ralterix.android.word.viewmodel.FileDetailViewModel
import com.ralterix.android.word.viewmodel.ImageProcessViewModel
import kotlinx.coroutines.CoroutineScope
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
            else -> return
        }
        collector.emit(coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) })
    }
}
