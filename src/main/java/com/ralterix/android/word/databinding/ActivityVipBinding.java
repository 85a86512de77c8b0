/*
 * Binds the membership screen: a ConstraintLayout root with an agreement checkbox, a white back
 * image, a package RecyclerView, a title bar, text views for name and description, an open button
 * and two payment text views. inflate turns the layout into a view tree and hands it to bind. bind
 * first demands seven ids it does not keep, then resolves the nine stored children, and builds the
 * binding only when every lookup succeeds. The first absent id goes to missing, which throws
 * instead of returning.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout activity_vip, written by hand: the fields the code reads. */
public final class ActivityVipBinding implements ViewBinding {

    /**
     * The root is the exact view bind received, so getRoot returns it unchanged for use as the
     * content view.
     */
    public final ConstraintLayout root;
    public final AppCompatCheckBox cbAgreement;
    public final ImageView ivBackWhite;
    public final RecyclerView rcvVipPackage;
    public final RelativeLayout rlTitle;
    public final TextView tvDesc;
    public final TextView tvName;
    public final ShapeTextView tvOpenVip;
    public final TextView tvPayAli;
    public final TextView tvPayWx;

    public ActivityVipBinding(ConstraintLayout root, AppCompatCheckBox cbAgreement, ImageView ivBackWhite, RecyclerView rcvVipPackage, RelativeLayout rlTitle, TextView tvDesc, TextView tvName, ShapeTextView tvOpenVip, TextView tvPayAli, TextView tvPayWx) {
        this.root = root;
        this.cbAgreement = cbAgreement;
        this.ivBackWhite = ivBackWhite;
        this.rcvVipPackage = rcvVipPackage;
        this.rlTitle = rlTitle;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvOpenVip = tvOpenVip;
        this.tvPayAli = tvPayAli;
        this.tvPayWx = tvPayWx;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflater uses parent only for layout params. Explicit attachment follows when
     * attachToParent is true, which then requires a non-null parent.
     */
    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView in a fixed sequence. When several ids are absent, the earliest one
     * in that sequence is the one reported.
     */
    public static ActivityVipBinding bind(View rootView) {
        int id = 0;
        // cl_bottom, cl_info, ivAvatar, iv_top, line, tv_pay_title and tv_vip_title are checked
        // for existence only. Removing any of them fails binding although no field refers to it.
        id = R.id.cl_bottom;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.cl_info;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.ivAvatar;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_top;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.line;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_pay_title;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_vip_title;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_agreement;
        // From here each found view is cast to its variable type on assignment. A class mismatch
        // throws ClassCastException before the null check runs.
        AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
        if (cbAgreement == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_back_white;
        ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
        if (ivBackWhite == null) {
            return missing(rootView, id);
        }
        id = R.id.rcv_vip_package;
        RecyclerView rcvVipPackage = ViewBindings.findChildViewById(rootView, id);
        if (rcvVipPackage == null) {
            return missing(rootView, id);
        }
        id = R.id.rl_title;
        RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
        if (rlTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_open_vip;
        ShapeTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
        if (tvOpenVip == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_pay_ali;
        TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
        if (tvPayAli == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_pay_wx;
        TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWx == null) {
            return missing(rootView, id);
        }
        // rootView must be a ConstraintLayout, and it is cast only after all sixteen lookups pass.
        return new ActivityVipBinding((ConstraintLayout) rootView, cbAgreement, ivBackWhite, rcvVipPackage, rlTitle, tvDesc, tvName, tvOpenVip, tvPayAli, tvPayWx);
    }

    /**
     * Throws on every call, so bind never returns a binding with an unset field.
     */
    private static ActivityVipBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
