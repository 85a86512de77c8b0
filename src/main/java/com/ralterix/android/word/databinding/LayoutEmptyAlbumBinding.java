/*
 * Wraps layout_empty_album, whose root LinearLayout is the only view the binding exposes; inflate
 * builds it and bind just casts the root.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout layout_empty_album, written by hand: the fields the code reads. */
public final class LayoutEmptyAlbumBinding implements ViewBinding {

    public final LinearLayout rootView;

    public LayoutEmptyAlbumBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The addView below does the attach, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyAlbumBinding bind(View rootView) {
        // No child lookups are made, so no id can be missing here. It throws ClassCastException if
        // the root is not a LinearLayout.
        return new LayoutEmptyAlbumBinding((LinearLayout) rootView);
    }

    private static LayoutEmptyAlbumBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
