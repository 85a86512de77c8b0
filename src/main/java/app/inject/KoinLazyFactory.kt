package app.inject

import app.process.ImageProcessRepositoryImpl
import org.koin.core.component.KoinComponent

/**
 * The lazy initializer of the view models' Koin dependencies, one type per index:
 * 26 (FileDetailViewModel) and 27 (ImageProcessViewModel) are the conversion repository.
 */
class KoinLazyFactory(
    private val component: KoinComponent,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        24 -> component.getKoin().get<app.media.AlbumRepositoryImpl>()
        26, 27 -> component.getKoin().get<ImageProcessRepositoryImpl>()
        else -> throw IllegalArgumentException("KoinLazyFactory: no definition for index $index")
    }
}
