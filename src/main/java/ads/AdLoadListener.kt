package ads

import android.view.ViewGroup
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter
import entity.AdBean

/** Hears that the feed-ad request of one list row got no ad. */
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
}
