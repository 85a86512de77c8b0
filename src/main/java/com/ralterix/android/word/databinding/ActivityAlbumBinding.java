/*
 * Inflates or binds the album screen's layout. It looks up each required child by id in a fixed
 * order and keeps the found views. The empty-state view is wrapped in its own nested binding. The
 * first id that is missing ends the bind with a NullPointerException naming that id.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout activity_album, written by hand: the fields the code reads. */
public final class ActivityAlbumBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Nested binding made from the empty_view child by LayoutEmptyAlbumBinding.bind.
     */
    public final LayoutEmptyAlbumBinding layoutEmpty;
    public final ImageView ivBack;
    public final RecyclerView recyclerImageView;
    public final TextView textTitle;
    public final TextView tvImport;

    public ActivityAlbumBinding(ConstraintLayout root, LayoutEmptyAlbumBinding layoutEmpty, ImageView ivBack, RecyclerView recyclerImageView, TextView textTitle, TextView tvImport) {
        this.root = root;
        this.layoutEmpty = layoutEmpty;
        this.ivBack = ivBack;
        this.recyclerImageView = recyclerImageView;
        this.textTitle = textTitle;
        this.tvImport = tvImport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Always inflates detached and adds the view to the parent by hand. So parent must not be null
     * when attachToParent is true.
     */
    public static ActivityAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids in this order: layout_top_bar, empty_view, iv_back, recycler_image_view,
     * text_title, tv_import. If both iv_back and tv_import are missing, only iv_back is reported.
     */
    public static ActivityAlbumBinding bind(View rootView) {
        // id holds whichever lookup is in progress, so missing can name it.
        int id = 0;
        // The top bar only has to be present; no field keeps it.
        id = R.id.layout_top_bar;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.empty_view;
        View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (layoutEmptyView == null) {
            return missing(rootView, id);
        }
        LayoutEmptyAlbumBinding layoutEmpty = LayoutEmptyAlbumBinding.bind(layoutEmptyView);
        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            return missing(rootView, id);
        }
        id = R.id.recycler_image_view;
        RecyclerView recyclerImageView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerImageView == null) {
            return missing(rootView, id);
        }
        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_import;
        TextView tvImport = ViewBindings.findChildViewById(rootView, id);
        if (tvImport == null) {
            return missing(rootView, id);
        }
        // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
        return new ActivityAlbumBinding((ConstraintLayout) rootView, layoutEmpty, ivBack, recyclerImageView, textTitle, tvImport);
    }

    /**
     * Always throws. The return type only lets callers write return missing(...). getResourceName
     * gives the id's full package:id/name form.
     */
    private static ActivityAlbumBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
