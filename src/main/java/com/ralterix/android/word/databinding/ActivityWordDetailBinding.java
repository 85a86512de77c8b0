/*
 * Holds typed references to the views of the activity_word_detail layout so callers need not look
 * them up by ID. inflate builds the view tree and hands it to bind. bind finds the list and the
 * export button under the root and throws a NullPointerException naming the first ID it cannot
 * find. Otherwise it returns a binding whose root is the inflated ConstraintLayout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout activity_word_detail, written by hand: the fields the code reads. */
public final class ActivityWordDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ShapeTextView tvExport;

    public ActivityWordDetailBinding(ConstraintLayout root, RecyclerView recyclerView, ShapeTextView tvExport) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvExport = tvExport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityWordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
        // while the inflater returns the layout's own root rather than parent. When attachToParent
        // is true, parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.activity_word_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWordDetailBinding bind(View rootView) {
        // id always holds the ID being searched, so missing reports the view that was absent. For
        // example, if recycler_view is found but tv_export is not, the error names tv_export.
        int id = 0;
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_export;
        ShapeTextView tvExport = ViewBindings.findChildViewById(rootView, id);
        if (tvExport == null) {
            return missing(rootView, id);
        }
        return new ActivityWordDetailBinding((ConstraintLayout) rootView, recyclerView, tvExport);
    }

    private static ActivityWordDetailBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
