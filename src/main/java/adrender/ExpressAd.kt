package adrender

import ad.AdInfo
import android.view.View

/** An ad the network renders itself (template / express ad) into [view]; adView is set once it is shown. */
class ExpressAd(val view: View) : AdInfo()

/** A self-render ad whose material the app lays out in [view]; adView is set once it is shown. */
class NativeAd(val view: View) : AdInfo()
