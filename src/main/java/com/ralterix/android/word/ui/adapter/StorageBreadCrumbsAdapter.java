package com.ralterix.android.word.ui.adapter;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.c;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;

import viewstyle.ViewColors;

/**
 * Path crumbs in which only the last crumb is highlighted.
 */
public final class StorageBreadCrumbsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        c.l(baseViewHolder, "holder");
        c.l(str, "item");
        // The left spacer is hidden on every crumb but the first.
        baseViewHolder.setText(R.id.tv_bread_crumb, str).setGone(R.id.left_view, baseViewHolder.getLayoutPosition() > 0);
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(R.id.tv_bread_crumb);
        // After a crumb is appended, the old last row must be rebound, or it keeps the highlight.
        if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
            ViewColors.setSolidColor(shapeTextView, R.color.primaryColor);
            ViewColors.setTextColor(shapeTextView, R.color.white);
        } else {
            ViewColors.setSolidColor(shapeTextView, R.color.col_f5f5f8);
            ViewColors.setTextColor(shapeTextView, R.color.text_main_color);
        }
    }

    public StorageBreadCrumbsAdapter() {
        super(R.layout.item_bread_crumbs, null);
    }
}
