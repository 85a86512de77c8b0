/*
 * Holds the views of the bottom camera menu, found under a root view that already exists. bind
 * looks up seven children by id in a fixed order. It stops at the first one not found by throwing
 * through missing. Otherwise it builds the binding with the root cast to FrameLayout. The class
 * offers only bind, so the caller supplies the root.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout layout_bottom_menu, written by hand: the fields the code reads. */
public final class LayoutBottomMenuBinding implements ViewBinding {

    public final FrameLayout root;
    public final View btnAlbum;
    public final View btnShutter;
    public final View btnRedo;
    /**
     * Typed as ShapeTextView. If the view at tv_complete is some other class, the assignment in
     * bind fails with a ClassCastException rather than giving null.
     */
    public final ShapeTextView tvComplete;
    public final View clPreview;
    public final ImageView ivCover;
    public final TextView tvNum;

    public LayoutBottomMenuBinding(FrameLayout root, View btnAlbum, View btnShutter, View btnRedo, ShapeTextView tvComplete, View clPreview, ImageView ivCover, TextView tvNum) {
        this.root = root;
        this.btnAlbum = btnAlbum;
        this.btnShutter = btnShutter;
        this.btnRedo = btnRedo;
        this.tvComplete = tvComplete;
        this.clPreview = clPreview;
        this.ivCover = ivCover;
        this.tvNum = tvNum;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutBottomMenuBinding bind(View rootView) {
        // Holds the id being checked, so missing names exactly the view that was absent. For
        // example, if btn_album and btn_shutter exist but btn_redo does not, the error names
        // btn_redo.
        int id;
        id = R.id.btn_album;
        View btnAlbum = ViewBindings.findChildViewById(rootView, id);
        if (btnAlbum == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_shutter;
        View btnShutter = ViewBindings.findChildViewById(rootView, id);
        if (btnShutter == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_redo;
        View btnRedo = ViewBindings.findChildViewById(rootView, id);
        if (btnRedo == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_complete;
        ShapeTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
        if (tvComplete == null) {
            return missing(rootView, id);
        }
        id = R.id.cl_preview;
        View clPreview = ViewBindings.findChildViewById(rootView, id);
        if (clPreview == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_cover;
        ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
        if (ivCover == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_num;
        TextView tvNum = ViewBindings.findChildViewById(rootView, id);
        if (tvNum == null) {
            return missing(rootView, id);
        }
        // Reached only after all seven lookups pass. The root must itself be a FrameLayout, or
        // this cast throws ClassCastException.
        return new LayoutBottomMenuBinding((FrameLayout) rootView, btnAlbum, btnShutter, btnRedo, tvComplete, clPreview, ivCover, tvNum);
    }

    /**
     * Always throws. The binding return type only lets bind write return missing(...) to leave at
     * that point.
     */
    private static LayoutBottomMenuBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
