/*
 * Binds the PDF preview screen, whose root is a NestedScrollView containing one RecyclerView.
 * inflate builds the tree, and bind resolves that single child or throws through missing.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout activity_pdf_preview, written by hand: the fields the code reads. */
public final class ActivityPdfPreviewBinding implements ViewBinding {

    public final NestedScrollView root;
    public final RecyclerView recyclerView;

    public ActivityPdfPreviewBinding(NestedScrollView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Attaches to parent only on request, and parent must then be non-null.
     */
    public static ActivityPdfPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdf_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only recycler_view is required, searched for below rootView.
     */
    public static ActivityPdfPreviewBinding bind(View rootView) {
        int id = 0;
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        // Requires the root to be a NestedScrollView, or the cast throws ClassCastException.
        return new ActivityPdfPreviewBinding((NestedScrollView) rootView, recyclerView);
    }

    /**
     * Throws a NullPointerException naming the missing resource.
     */
    private static ActivityPdfPreviewBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
