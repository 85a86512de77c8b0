/*
 * Binds layout_media_dir. inflate creates it, and bind finds its framed group, background image,
 * menu and RecyclerView by id. bind fails at the first missing one with a NullPointerException
 * that names it. The root is cast to ConstraintLayout, the same class as the mediaMenu child, but
 * the two fields hold distinct views.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeFrameLayout;
import com.csxh.word.R;

/** Binding of layout layout_media_dir, written by hand: the fields the code reads. */
public final class LayoutMediaDirBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ShapeFrameLayout flGroup;
    public final AppCompatImageView layoutBg;
    public final ConstraintLayout mediaMenu;
    public final RecyclerView recyclerView;

    public LayoutMediaDirBinding(ConstraintLayout root, ShapeFrameLayout flGroup, AppCompatImageView layoutBg, ConstraintLayout mediaMenu, RecyclerView recyclerView) {
        this.root = root;
        this.flGroup = flGroup;
        this.layoutBg = layoutBg;
        this.mediaMenu = mediaMenu;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutMediaDirBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
        // true the root is added right after, and parent must then not be null.
        View root = inflater.inflate(R.layout.layout_media_dir, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMediaDirBinding bind(View rootView) {
        // The initial 0 is overwritten before any use. id always holds the current lookup, so
        // missing reports that view.
        int id = 0;
        id = R.id.fl_group;
        ShapeFrameLayout flGroup = ViewBindings.findChildViewById(rootView, id);
        if (flGroup == null) {
            return missing(rootView, id);
        }
        id = R.id.layout_bg;
        AppCompatImageView layoutBg = ViewBindings.findChildViewById(rootView, id);
        if (layoutBg == null) {
            return missing(rootView, id);
        }
        id = R.id.media_menu;
        ConstraintLayout mediaMenu = ViewBindings.findChildViewById(rootView, id);
        if (mediaMenu == null) {
            return missing(rootView, id);
        }
        id = R.id.recycler_view;
        // If the view at recycler_view is not a RecyclerView, this assignment throws
        // ClassCastException instead of reaching missing.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        return new LayoutMediaDirBinding((ConstraintLayout) rootView, flGroup, layoutBg, mediaMenu, recyclerView);
    }

    /**
     * Always throws. getResourceName turns the numeric id into its package:type/name form for the
     * message.
     */
    private static LayoutMediaDirBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
