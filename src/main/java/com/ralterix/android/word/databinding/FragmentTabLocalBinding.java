/*
 * Binds the local tab: two RecyclerViews, under bread_crumbs and recycler_view, plus a
 * LinearLayout under ll_empty, all beneath a ConstraintLayout root. inflate loads
 * fragment_tab_local and calls bind. bind looks the three views up in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout fragment_tab_local, written by hand: the fields the code reads. */
public final class FragmentTabLocalBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView breadCrumbs;
    public final LinearLayout llEmpty;
    public final RecyclerView recyclerView;

    public FragmentTabLocalBinding(ConstraintLayout root, RecyclerView breadCrumbs, LinearLayout llEmpty, RecyclerView recyclerView) {
        this.root = root;
        this.breadCrumbs = breadCrumbs;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentTabLocalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabLocalBinding bind(View rootView) {
        int id = 0;
        id = R.id.bread_crumbs;
        // The search runs below rootView only, so these IDs must sit on descendants of the root,
        // not on the root itself.
        RecyclerView breadCrumbs = ViewBindings.findChildViewById(rootView, id);
        if (breadCrumbs == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_empty;
        LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
        if (llEmpty == null) {
            return missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        // The argument order mirrors the constructor. Because breadCrumbs and recyclerView share a
        // type, swapping them would compile yet bind each field to the other list.
        return new FragmentTabLocalBinding((ConstraintLayout) rootView, breadCrumbs, llEmpty, recyclerView);
    }

    private static FragmentTabLocalBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
