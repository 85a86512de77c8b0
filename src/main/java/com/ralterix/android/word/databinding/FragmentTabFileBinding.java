/*
 * Gives the file tab typed handles on its two ImageViews and its RecyclerView, while also
 * requiring eight other views of the layout to be present. bind walks a fixed sequence of IDs:
 * first the eight that are only checked, then the three that are kept. It throws a
 * NullPointerException via missing at the first absent ID. inflate loads fragment_tab_file without
 * attaching it, optionally adds it to parent, and then binds the LinearLayout root.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout fragment_tab_file, written by hand: the fields the code reads. */
public final class FragmentTabFileBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView ivEdit;
    public final ImageView ivImport;
    public final RecyclerView recyclerView;

    public FragmentTabFileBinding(LinearLayout root, ImageView ivEdit, ImageView ivImport, RecyclerView recyclerView) {
        this.root = root;
        this.ivEdit = ivEdit;
        this.ivImport = ivImport;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing parent with attachToRoot false lets the inflater size the root from parent's layout
     * parameters and still return the inflated root. The separate addView attaches it only on
     * request, and needs a non-null parent in that case.
     */
    public static FragmentTabFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabFileBinding bind(View rootView) {
        int id = 0;
        // These eight lookups discard their result: the views must exist or binding fails, but no
        // field keeps them. Their order matters only for the error, since the first missing ID in
        // the sequence is the one reported. For example, a layout lacking both cl_title and
        // iv_edit reports cl_title.
        id = R.id.cl_function;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.cl_title;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_back;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.top_line;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_choose;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_choose_all;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_delete;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        // From here each found view is held in a local and passed to the constructor, in the same
        // order as the fields.
        id = R.id.iv_edit;
        ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
        if (ivEdit == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_import;
        ImageView ivImport = ViewBindings.findChildViewById(rootView, id);
        if (ivImport == null) {
            return missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        // The root is cast to LinearLayout; a layout whose top-level view has another type throws
        // ClassCastException here.
        return new FragmentTabFileBinding((LinearLayout) rootView, ivEdit, ivImport, recyclerView);
    }

    private static FragmentTabFileBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
