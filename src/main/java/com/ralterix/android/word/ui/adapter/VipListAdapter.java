/*
 * Binds VipBean plans to option cells showing the title, amount and an optional recommend badge,
 * and highlights the cell whose layout position equals selectedPosition.
 */
package com.ralterix.android.word.ui.adapter;

import androidx.core.content.ContextCompat;

import com.allen.library.shape.ShapeConstraintLayout;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;
import com.ralterix.android.repository.network.api.model.VipBean;

import com.allen.library.helper.ShapeBuilder;

public final class VipListAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted plan; the -1 set by the constructor matches no row, so
     * nothing starts highlighted.
     */
    public int selectedPosition;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, VipBean vipBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(vipBean, "item");
        // tv_recommend hides when is_recommend() is 0, and left_view shows only on the first row.
        // An id below 0 shows cl_free and hides cl_vip_group, while an id of 0 or more does the
        // opposite.
        baseViewHolder.setText(R.id.tv_vip_name, vipBean.getTitle()).setText(R.id.tv_vip_price, vipBean.getAmount()).setGone(R.id.tv_recommend, vipBean.is_recommend() == 0).setGone(R.id.left_view, baseViewHolder.getLayoutPosition() > 0).setGone(R.id.cl_free, vipBean.getId() >= 0).setGone(R.id.cl_vip_group, vipBean.getId() < 0);
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) baseViewHolder.getView(R.id.cl_vip_group);
        String str2 = "<this>";
        // Both branches rewrite the fill, primaryColor for the selected row and transparent
        // otherwise, so a reused holder never keeps an old highlight. A null ShapeBuilder leaves
        // the shape unchanged.
        if (baseViewHolder.getLayoutPosition() == selectedPosition) {
            Intrinsics.checkNotNullParameter(shapeConstraintLayout, str2);
            ShapeBuilder shapeBuilder = shapeConstraintLayout.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.solidColor = ContextCompat.getColor(shapeConstraintLayout.getContext(), R.color.primaryColor);
                shapeBuilder.apply(shapeConstraintLayout);
            }
        } else {
            Intrinsics.checkNotNullParameter(shapeConstraintLayout, str2);
            ShapeBuilder shapeBuilder2 = shapeConstraintLayout.getShapeBuilder();
            if (shapeBuilder2 != null) {
                shapeBuilder2.solidColor = ContextCompat.getColor(shapeConstraintLayout.getContext(), R.color.transparent);
                shapeBuilder2.apply(shapeConstraintLayout);
            }
        }
    }

    public VipListAdapter() {
        super(R.layout.item_vip_benefits, null);
        this.selectedPosition = -1;
    }
}
