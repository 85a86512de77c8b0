package provider

import android.content.Context

/** The app as the ad module knows it: its context and the project.properties appClient and projectId. */
data class AppInfo(@JvmField val context: Context, @JvmField val appClient: String, @JvmField val projectId: String)

/** The ad slots of assets/ad.properties. */
data class AdParams(
    @JvmField val appId: String,
    @JvmField val splashAdId: String,
    @JvmField val rewardAdId: String,
    @JvmField val insertAdId: String,
    @JvmField val feedAdId: String,
)

/** Extra start-up parameters handed to the ad module. */
data class ExtraParams(val params: Map<String, String>)

/** The layout the splash ad is shown in, with the app's logo under it. */
data class SplashAdView(val layoutRes: Int, val logoRes: Int)
