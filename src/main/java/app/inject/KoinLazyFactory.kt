package app.inject

import app.common.WechatManager
import app.process.ImageProcessRepositoryImpl
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.koin.core.component.KoinComponent

/**
 * The lazy initializer of the view models' Koin dependencies, one type per index:
 * 26 (FileDetailViewModel) and 27 (ImageProcessViewModel) are the conversion repository; 23 (WechatManager) and
 * 28 (LoginViewModel) the WeChat API, 29 (LoginViewModel) the WechatManager.
 */
class KoinLazyFactory(
    private val component: KoinComponent,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        23, 28 -> component.getKoin().get<IWXAPI>()
        24 -> component.getKoin().get<app.media.AlbumRepositoryImpl>()
        26, 27 -> component.getKoin().get<ImageProcessRepositoryImpl>()
        29 -> component.getKoin().get<WechatManager>()
        else -> throw IllegalArgumentException("KoinLazyFactory: no definition for index $index")
    }
}
