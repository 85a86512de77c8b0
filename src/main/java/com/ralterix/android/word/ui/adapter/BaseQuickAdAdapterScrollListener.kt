/*
 * Pauses ad loading while the user drags the grid, and about a second after scrolling settles asks
 * the adapter to load ads for the rows then visible.
 */
package com.ralterix.android.word.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BaseQuickAdAdapterScrollListener constructor(
    private val adapter: BaseQuickAdAdapter<*>,
    private val view: RecyclerView
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var first = -1
        var last = -1
        when (newState) {
            // Dragging only closes the adapter's load gate; the -1 range means nothing is scanned.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                adapter.loadAdsInRange(first, last, false)
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager = recyclerView.layoutManager
                // Without a GridLayoutManager, first and last stay -1, so the delayed call reopens
                // the gate but loads nothing.
                if (layoutManager != null && layoutManager is GridLayoutManager) {
                    first = layoutManager.findFirstVisibleItemPosition()
                    last = layoutManager.findLastVisibleItemPosition()
                    if (adapter.firstVisiblePos == -1 && adapter.lastVisiblePos == -1) {
                        adapter.firstVisiblePos = first
                        adapter.lastVisiblePos = last
                    }
                }
                // The lambda uses the positions read at this idle event when it runs 1000 ms
                // later.
                view.postDelayed({ adapter.loadAdsInRange(first, last, true) }, 1000)
            }
        }
    }
}
