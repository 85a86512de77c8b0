package ad

import android.view.View

/** One loaded ad; [adView] is set once it has a view to show. ExpressAd and NativeAd are its kinds. */
open class AdInfo(open var adView: View? = null)
