/*
 * Binds a row of the item_media_directory layout: an ImageView under cover and two TextViews under
 * text_desc and title, all inside a ConstraintLayout. inflate makes the row and hands it to bind.
 * bind checks the three IDs in that order and stops with a NullPointerException naming the first
 * one not found.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout item_media_directory, written by hand: the fields the code reads. */
public final class ItemMediaDirectoryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView cover;
    public final TextView textDesc;
    public final TextView title;

    public ItemMediaDirectoryBinding(ConstraintLayout root, ImageView cover, TextView textDesc, TextView title) {
        this.root = root;
        this.cover = cover;
        this.textDesc = textDesc;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemMediaDirectoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_media_directory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaDirectoryBinding bind(View rootView) {
        int id = 0;
        id = R.id.cover;
        // The search covers rootView's descendants, so cover must be a view inside the row rather
        // than the row's root itself.
        ImageView cover = ViewBindings.findChildViewById(rootView, id);
        if (cover == null) {
            return missing(rootView, id);
        }
        id = R.id.text_desc;
        TextView textDesc = ViewBindings.findChildViewById(rootView, id);
        if (textDesc == null) {
            return missing(rootView, id);
        }
        // This ID comes from the imported app R class, which is distinct from the platform's
        // android.R.id.title. A view tagged only with the platform ID would not be found here.
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return missing(rootView, id);
        }
        // The root must be a ConstraintLayout for this cast to succeed.
        return new ItemMediaDirectoryBinding((ConstraintLayout) rootView, cover, textDesc, title);
    }

    /**
     * Always throws. getResourceName turns the numeric ID into its readable name for the message.
     */
    private static ItemMediaDirectoryBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
