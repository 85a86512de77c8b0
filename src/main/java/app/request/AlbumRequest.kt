package app.request

/**
 * A MediaStore request of AlbumLoader: [source] is the selection set (MediaDefaults.defaults),
 * [kind] 6 the image folders. MediaSelection.of fills [mimeSelection].
 */
class AlbumRequest(val source: Any?, val kind: Int) {
    @JvmField var mimeSelection: String? = null
}
