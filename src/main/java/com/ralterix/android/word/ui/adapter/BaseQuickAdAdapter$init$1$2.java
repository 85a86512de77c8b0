package com.ralterix.android.word.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The ad adapter's scroll listener under the name TabFileFragment uses (BaseQuickAdAdapterScrollListener). */
public final class BaseQuickAdAdapter$init$1$2 extends RecyclerView.OnScrollListener {
    private final BaseQuickAdAdapterScrollListener listener;

    public BaseQuickAdAdapter$init$1$2(BaseQuickAdAdapter<?> adapter, RecyclerView view) {
        this.listener = new BaseQuickAdAdapterScrollListener(adapter, view);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        listener.onScrollStateChanged(recyclerView, newState);
    }
}
