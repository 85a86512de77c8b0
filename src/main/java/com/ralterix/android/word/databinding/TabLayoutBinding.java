/*
 * Binds tab_layout, one tab made of a title TextView and a second view. inflate builds it from its
 * layout, and bind finds both by id. bind fails at the first absent one, then casts the root to
 * LinearLayout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout tab_layout, written by hand: the fields the code reads. */
public final class TabLayoutBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView tabTitle;
    public final View view;

    public TabLayoutBinding(LinearLayout root, TextView tabTitle, View view) {
        this.root = root;
        this.tabTitle = tabTitle;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the parent only lends layout params. When attachToParent is true
        // the root is added after, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabLayoutBinding bind(View rootView) {
        int id = 0;
        id = R.id.tab_title;
        TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
        if (tabTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.view;
        // The lookup accepts any View at the id view, so only its presence is checked here.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            return missing(rootView, id);
        }
        return new TabLayoutBinding((LinearLayout) rootView, tabTitle, view);
    }

    private static TabLayoutBinding missing(View rootView, int id) {
        // Always throws a NullPointerException naming the missing id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
