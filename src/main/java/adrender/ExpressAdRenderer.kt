package adrender

import ad.AdInfo
import ads.AdCallback
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.camera.core.processing.b

/** Shows an ad's [view] in [container]; the ad keeps it as adView. */
private fun show(container: ViewGroup, ad: AdInfo, view: View): View {
    (view.parent as? ViewGroup)?.removeView(view)
    container.removeAllViews()
    container.addView(view)
    ad.adView = view
    return view
}

/** Renders an express ad; once laid out, its size goes to the callback (b kind 12). */
class ExpressAdRenderer(private val container: ViewGroup, private val activity: FragmentActivity) {
    lateinit var adView: View

    fun render(ad: ExpressAd, callback: AdCallback) {
        adView = show(container, ad, ad.view)
        adView.post(b(12, callback, ad, this))
    }
}

/** Renders a self-render ad; once laid out, its size goes to the callback (b kind 13). */
class NativeAdRenderer(private val container: ViewGroup, private val activity: FragmentActivity) {
    lateinit var adView: View

    fun render(ad: NativeAd, callback: AdCallback) {
        adView = show(container, ad, ad.view)
        adView.post(b(13, callback, ad, this))
    }
}
