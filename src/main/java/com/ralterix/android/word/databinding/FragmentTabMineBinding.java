/*
 * Binds the mine tab under a NestedScrollView root and exposes nine views, five of them TextViews.
 * bind first checks that four more views exist and drops them. It then finds the nine it keeps,
 * throwing through missing at the first absent ID. inflate builds the fragment_tab_mine tree and
 * routes it through bind, so both entry points share the same checks.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout fragment_tab_mine, written by hand: the fields the code reads. */
public final class FragmentTabMineBinding implements ViewBinding {

    public final NestedScrollView root;
    public final ConstraintLayout clInfo;
    public final FrameLayout flAd;
    public final ImageFilterView ivAvatar;
    public final TextView tvAboutUs;
    public final ShapeTextView tvBuy;
    public final TextView tvContactService;
    public final TextView tvDesc;
    public final TextView tvFeedBack;
    public final TextView tvName;

    /**
     * Parameters follow the field order after the root. Five of them are typed TextView, so
     * swapping two of those compiles but points each field at the other's view.
     */
    public FragmentTabMineBinding(NestedScrollView root, ConstraintLayout clInfo, FrameLayout flAd, ImageFilterView ivAvatar, TextView tvAboutUs, ShapeTextView tvBuy, TextView tvContactService, TextView tvDesc, TextView tvFeedBack, TextView tvName) {
        this.root = root;
        this.clInfo = clInfo;
        this.flAd = flAd;
        this.ivAvatar = ivAvatar;
        this.tvAboutUs = tvAboutUs;
        this.tvBuy = tvBuy;
        this.tvContactService = tvContactService;
        this.tvDesc = tvDesc;
        this.tvFeedBack = tvFeedBack;
        this.tvName = tvName;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The layout is inflated against parent without attaching, and added afterwards only on
     * request, which needs a non-null parent.
     */
    public static FragmentTabMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabMineBinding bind(View rootView) {
        int id = 0;
        // cl_top, cl_vip, tv1 and tv2 are required but not retained. If any of them is absent, the
        // error names it before any kept view is looked up.
        id = R.id.cl_top;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.cl_vip;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv1;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv2;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.cl_info;
        ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
        if (clInfo == null) {
            return missing(rootView, id);
        }
        id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
        if (flAd == null) {
            return missing(rootView, id);
        }
        // The constant must match the layout's ID exactly, and this one is camelCase, so the
        // lookup uses R.id.ivAvatar rather than an underscored form.
        id = R.id.ivAvatar;
        ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_about_us;
        TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
        if (tvAboutUs == null) {
            return missing(rootView, id);
        }
        // tv_buy is looked up as ShapeTextView, so a view of another class under that ID fails at
        // this assignment with ClassCastException.
        id = R.id.tv_buy;
        ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
        if (tvBuy == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_contact_service;
        TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
        if (tvContactService == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_feed_back;
        TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
        if (tvFeedBack == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            return missing(rootView, id);
        }
        // All nine exposed views were found non-null by this point, so the binding never holds a
        // null field.
        return new FragmentTabMineBinding((NestedScrollView) rootView, clInfo, flAd, ivAvatar, tvAboutUs, tvBuy, tvContactService, tvDesc, tvFeedBack, tvName);
    }

    /**
     * Always throws, with the resource name of the failing ID. The return type only lets bind
     * write return missing(...).
     */
    private static FragmentTabMineBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
