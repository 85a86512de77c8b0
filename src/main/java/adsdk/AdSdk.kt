package adsdk

import com.ralterix.android.ad.core.splash.SplashAdManager

/** The ad module's entry: its one splash-ad manager, which the splash screens post their loaded ad to. */
object AdSdk {
    private val splashAdManager = SplashAdManager()

    @JvmStatic
    fun splashAdManager(): SplashAdManager = splashAdManager
}
