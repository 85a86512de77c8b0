/*
 * Renders path segments as a horizontal breadcrumb trail, with the last segment highlighted as the
 * current location.
 */
package com.ralterix.android.word.ui.adapter;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;

import app.util.ShapeStyles;
import viewutil.TextViews;

public final class StorageBreadCrumbsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        // left_view is shown only before the first crumb, since it is hidden for every later
        // position.
        baseViewHolder.setText(R.id.tv_bread_crumb, str).setGone(R.id.left_view, baseViewHolder.getLayoutPosition() > 0);
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(R.id.tv_bread_crumb);
        // The last crumb gets a primaryColor fill and white text, and every other crumb gets
        // col_f5f5f8 and text_main_color. With a single segment, that crumb is both first and
        // highlighted. Both branches set colours because holders are reused.
        if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
            ShapeStyles.setSolidColor(shapeTextView, R.color.primaryColor);
            TextViews.setTextColorRes(shapeTextView, R.color.white);
        } else {
            ShapeStyles.setSolidColor(shapeTextView, R.color.col_f5f5f8);
            TextViews.setTextColorRes(shapeTextView, R.color.text_main_color);
        }
    }

    public StorageBreadCrumbsAdapter() {
        super(R.layout.item_bread_crumbs, null);
    }
}
