package app.imagefiles

/** One album row of AlbumLoader: a MediaStore folder (the MediaDirectoryAdapter item). */
typealias Album = app.support.MediaDirectory

/** AlbumLoader as the flow block AlbumViewModel builds (`new AlbumLoader(vm, null)`): emits the album list. */
class AlbumLoader(
    private val albumViewModel: com.ralterix.android.word.viewmodel.AlbumViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.flow.FlowCollector<List<Album>>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<List<Album>>) =
        AlbumLoader(albumViewModel, collector)
}
