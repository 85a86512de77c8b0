package app.imagefiles

import app.media.AlbumRepositoryImpl
import app.request.RequestExecutor
import com.ralterix.android.word.viewmodel.AlbumViewModel
import kotlinx.coroutines.CoroutineScope

/** SourceLoader kind 0: the images of AlbumViewModel's folder (keyword; "" = all) in the chosen sort order. */
class AlbumImagesBlock(private val viewModel: AlbumViewModel, private val sortOption: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = (viewModel.koinLazy.value as AlbumRepositoryImpl).context
        return RequestExecutor.images(context, viewModel.keyword.value as String, sortOption.toString())
    }
}
