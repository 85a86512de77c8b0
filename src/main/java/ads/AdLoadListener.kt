package ads

import android.view.ViewGroup
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter
import entity.AdBean

/** Hears how the feed-ad request of one list row ends when no ad is shown in it. */
class AdLoadListener(
    private val ad: AdBean,
    private val container: ViewGroup,
    private val adapter: BaseQuickAdAdapter<*>,
) : AdSdk.Listener {
    /** No ad loaded: the row stays empty and the list may request the next row's ad. */
    override fun onNoAd(code: Int, message: String) {
        ad.loading = false
        adapter.isAdLoading = false
        container.removeAllViews()
    }

    /** The user closed the ad: the row is emptied and never asks again. */
    fun onClose() {
        ad.closed = true
        ad.adInfo = null
        container.removeAllViews()
    }
}
