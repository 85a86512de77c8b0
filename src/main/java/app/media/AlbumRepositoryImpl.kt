package app.media

import android.content.Context

/** The album repository AlbumViewModel gets from Koin (KoinLazyFactory 24): the context its MediaStore queries run in. */
class AlbumRepositoryImpl(val context: Context)
