/*
 * Binds the image-processing screen, rooted in a ConstraintLayout: a ViewPager2 flanked by two
 * arrow images, an empty-state LinearLayout, a back image, four tool text views and two
 * ShapeTextViews. inflate builds the view tree from the layout and passes it to bind. bind checks
 * every required id in sequence and then calls the constructor, while missing turns the first
 * absent id into a NullPointerException. All fields are final and point into that single view
 * tree, so a fresh inflate is needed to get a second, independent set of views.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout activity_image_process, written by hand: the fields the code reads. */
public final class ActivityImageProcessBinding implements ViewBinding {

    /**
     * Holds the same object that bind received, so getRoot returns that exact top-level view, and
     * it is the one an activity should pass to setContentView.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout clPager;
    public final ViewPager2 imageViewPager;
    public final ImageView ivArrowLeft;
    public final ImageView ivArrowRight;
    public final AppCompatImageView ivBack;
    public final LinearLayout llEmpty;
    public final AppCompatTextView tvCamera;
    public final AppCompatTextView tvClipper;
    public final ShapeTextView tvConfirm;
    public final AppCompatTextView tvDelete;
    public final ShapeTextView tvPager;
    public final AppCompatTextView tvRotate;

    public ActivityImageProcessBinding(ConstraintLayout root, ConstraintLayout clPager, ViewPager2 imageViewPager, ImageView ivArrowLeft, ImageView ivArrowRight, AppCompatImageView ivBack, LinearLayout llEmpty, AppCompatTextView tvCamera, AppCompatTextView tvClipper, ShapeTextView tvConfirm, AppCompatTextView tvDelete, ShapeTextView tvPager, AppCompatTextView tvRotate) {
        this.root = root;
        this.clPager = clPager;
        this.imageViewPager = imageViewPager;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.tvCamera = tvCamera;
        this.tvClipper = tvClipper;
        this.tvConfirm = tvConfirm;
        this.tvDelete = tvDelete;
        this.tvPager = tvPager;
        this.tvRotate = tvRotate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent is passed to the inflater only so the root gets matching layout params. Attaching
     * is done separately by addView, and only when attachToParent is true, which then requires a
     * non-null parent.
     */
    public static ActivityImageProcessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView. When several ids are absent, the one
     * reported is the first in this sequence.
     */
    public static ActivityImageProcessBinding bind(View rootView) {
        int id = 0;
        // cl_bottom and layout_top_bar are verified but kept in no field. A layout that drops
        // either still fails here, even though nothing reads them later.
        id = R.id.cl_bottom;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.layout_top_bar;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.cl_pager;
        ConstraintLayout clPager = ViewBindings.findChildViewById(rootView, id);
        if (clPager == null) {
            return missing(rootView, id);
        }
        id = R.id.image_view_pager;
        // findChildViewById is generic, so the found view is cast to the variable's type on
        // assignment. A view of another class under this id throws ClassCastException rather than
        // reaching the null check.
        ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
        if (imageViewPager == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_arrow_left;
        ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowLeft == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_arrow_right;
        ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowRight == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_empty;
        LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
        if (llEmpty == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_camera;
        AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
        if (tvCamera == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_clipper;
        AppCompatTextView tvClipper = ViewBindings.findChildViewById(rootView, id);
        if (tvClipper == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_confirm;
        // tvConfirm and tvPager are typed as ShapeTextView, so the layout must declare that class
        // under both ids. A plain text view there fails with ClassCastException.
        ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_delete;
        AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_pager;
        ShapeTextView tvPager = ViewBindings.findChildViewById(rootView, id);
        if (tvPager == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_rotate;
        AppCompatTextView tvRotate = ViewBindings.findChildViewById(rootView, id);
        if (tvRotate == null) {
            return missing(rootView, id);
        }
        // The root cast to ConstraintLayout happens last, so a wrong root class is reported only
        // after all thirteen child lookups succeed.
        return new ActivityImageProcessBinding((ConstraintLayout) rootView, clPager, imageViewPager, ivArrowLeft, ivArrowRight, ivBack, llEmpty, tvCamera, tvClipper, tvConfirm, tvDelete, tvPager, tvRotate);
    }

    /**
     * Never returns normally. getResourceName turns the numeric id into a readable
     * package:type/name string for the exception message.
     */
    private static ActivityImageProcessBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
