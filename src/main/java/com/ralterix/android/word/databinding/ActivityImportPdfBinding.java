/*
 * Binds the PDF import screen: a ConstraintLayout root with a back image, a RecyclerView, an
 * import ShapeTextView and a text view labelled for system files. inflate produces the view tree
 * and bind validates it, checking three layout ids that it does not store before the four it
 * keeps. If any lookup fails, missing throws instead of returning a partial binding, so a
 * constructed binding always has every field set.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout activity_import_pdf, written by hand: the fields the code reads. */
public final class ActivityImportPdfBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final ShapeTextView tvImport;
    public final TextView tvSysFile;

    public ActivityImportPdfBinding(ConstraintLayout root, ImageView ivBack, RecyclerView recyclerView, ShapeTextView tvImport, TextView tvSysFile) {
        this.root = root;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvImport = tvImport;
        this.tvSysFile = tvSysFile;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent false the caller is left to add getRoot to a container, and parent may
     * then be null. With true, parent.addView runs here and parent must exist.
     */
    public static ActivityImportPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_import_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are resolved one at a time below rootView. The first one not found ends the method
     * through missing, so the later ids are never looked up.
     */
    public static ActivityImportPdfBinding bind(View rootView) {
        int id = 0;
        // cl_title, top_line and tv_title are presence checks only. Renaming or removing any of
        // them in the layout breaks binding even though no field depends on them.
        id = R.id.cl_title;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.top_line;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            return missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_import;
        ShapeTextView tvImport = ViewBindings.findChildViewById(rootView, id);
        if (tvImport == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_sys_file;
        TextView tvSysFile = ViewBindings.findChildViewById(rootView, id);
        if (tvSysFile == null) {
            return missing(rootView, id);
        }
        // rootView is cast to ConstraintLayout, which fails with ClassCastException if the
        // layout's top element is of another class.
        return new ActivityImportPdfBinding((ConstraintLayout) rootView, ivBack, recyclerView, tvImport, tvSysFile);
    }

    /**
     * Declared to return the binding type only so callers can return its result. In practice it
     * always throws a NullPointerException naming the resource.
     */
    private static ActivityImportPdfBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
