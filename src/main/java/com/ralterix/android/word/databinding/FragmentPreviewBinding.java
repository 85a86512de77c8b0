/*
 * Binds the preview layout's plain cover ImageView and the cropper library's CropImageView to
 * typed fields. inflate loads fragment_preview and delegates to bind. bind requires iv_cover and
 * then iv_crop_image beneath the root, and throws a NullPointerException naming the first one that
 * is missing. The root itself must be a ConstraintLayout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.canhub.cropper.CropImageView;
import com.csxh.word.R;

/** Binding of layout fragment_preview, written by hand: the fields the code reads. */
public final class FragmentPreviewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView ivCover;
    public final CropImageView ivCropImage;

    public FragmentPreviewBinding(ConstraintLayout root, ImageView ivCover, CropImageView ivCropImage) {
        this.root = root;
        this.ivCover = ivCover;
        this.ivCropImage = ivCropImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPreviewBinding bind(View rootView) {
        int id = 0;
        id = R.id.iv_cover;
        // findChildViewById searches the descendants of rootView, not rootView itself, so both IDs
        // must belong to views nested inside the layout's root.
        ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
        if (ivCover == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_crop_image;
        CropImageView ivCropImage = ViewBindings.findChildViewById(rootView, id);
        if (ivCropImage == null) {
            return missing(rootView, id);
        }
        // This line is reached only when both lookups returned non-null, so every field of the new
        // binding is set.
        return new FragmentPreviewBinding((ConstraintLayout) rootView, ivCover, ivCropImage);
    }

    private static FragmentPreviewBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
