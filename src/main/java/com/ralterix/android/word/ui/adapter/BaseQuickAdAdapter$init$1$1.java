package com.ralterix.android.word.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/** The ad adapter's span lookup under the name TabFileFragment uses (BaseQuickAdAdapterSpanLookup). */
public final class BaseQuickAdAdapter$init$1$1 extends GridLayoutManager.SpanSizeLookup {
    private final BaseQuickAdAdapterSpanLookup lookup;

    public BaseQuickAdAdapter$init$1$1(BaseQuickAdAdapter<?> adapter) {
        this.lookup = new BaseQuickAdAdapterSpanLookup(adapter);
    }

    @Override
    public int getSpanSize(int position) {
        return lookup.getSpanSize(position);
    }
}
