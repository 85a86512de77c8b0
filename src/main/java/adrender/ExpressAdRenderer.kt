package adrender

import ad.AdInfo
import ads.AdCallback
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/** Shows an ad's [view] in [container]; the ad keeps it as adView, and its laid-out size goes to the callback. */
private fun show(container: ViewGroup, ad: AdInfo, view: View, callback: AdCallback): View {
    (view.parent as? ViewGroup)?.removeView(view)
    container.removeAllViews()
    container.addView(view)
    ad.adView = view
    view.post { callback.onRenderSuccess(ad, view.width, view.height) }
    return view
}

class ExpressAdRenderer(private val container: ViewGroup, private val activity: FragmentActivity) {
    var adView: View? = null

    fun render(ad: ExpressAd, callback: AdCallback) {
        adView = show(container, ad, ad.view, callback)
    }
}

class NativeAdRenderer(private val container: ViewGroup, private val activity: FragmentActivity) {
    var adView: View? = null

    fun render(ad: NativeAd, callback: AdCallback) {
        adView = show(container, ad, ad.view, callback)
    }
}
