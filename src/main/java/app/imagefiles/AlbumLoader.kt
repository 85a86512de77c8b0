/*
 * Loads the album list once and emits it into the given flow collector. It takes the context from
 * the view model's repository and runs a media selection request through a RequestExecutor.
 */
package app.imagefiles

import app.media.AlbumRepositoryImpl
import app.media.MediaDefaults
import app.media.MediaSelection
import app.request.AlbumRequest
import app.request.RequestExecutor
import com.ralterix.android.word.viewmodel.AlbumViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun AlbumLoader(
    albumViewModel: AlbumViewModel,
    flowCollector: FlowCollector<List<Album>>
) {
    val repository = albumViewModel.koinLazy.value as AlbumRepositoryImpl
    val context = repository.context
    // A null result from execute becomes an empty list, so the collector never receives null.
    flowCollector.emit(
        RequestExecutor(
            context, MediaSelection.of(false, AlbumRequest(MediaDefaults.defaults, 6))
        ).execute(context) ?: emptyList()
    )
}
