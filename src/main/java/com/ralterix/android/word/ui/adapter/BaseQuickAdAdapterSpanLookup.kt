/*
 * Gives every grid cell one span, and calls onAdSpanRequested whenever the row asked about is not
 * a data row (view type 0).
 */
package com.ralterix.android.word.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

class BaseQuickAdAdapterSpanLookup constructor(private val adapter: BaseQuickAdAdapter<*>) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (adapter.getItemViewType(position) != 0) {
            adapter.onAdSpanRequested()
        }
        return 1
    }
}
