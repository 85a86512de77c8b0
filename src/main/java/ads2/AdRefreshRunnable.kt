package ads2

import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter

/** Kind 0, after a feed ad loaded: the list may load its next ad, and the rows are bound again to show it. */
class AdRefreshRunnable(private val adapter: BaseQuickAdAdapter<*>, private val kind: Int) : Runnable {
    override fun run() {
        adapter.isAdLoading = false
        adapter.notifyDataSetChanged()
    }
}
