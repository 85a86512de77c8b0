/*
 * Handles a finished ad load by storing the AdInfo in the shared AdBean, marking it loaded and not
 * loading, then scheduling an adapter refresh.
 */
package ads2

import android.view.ViewGroup
import ad.AdInfo
import entity.AdBean
import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter

internal class AdLoadLambda(
    private val adState: AdBean,
    private val container: ViewGroup,
    private val adapter: BaseQuickAdAdapter<*>
) : (AdInfo, Int, Int) -> Unit {
    override fun invoke(adInfo: AdInfo, count: Int, index: Int) {
        adState.adInfo = adInfo
        adState.loaded = true
        adState.loading = false

        // The refresh runs 500 ms later on the container's queue; count and index are ignored.
        container.postDelayed(AdRefreshRunnable(adapter, 0), 500)
    }
}
