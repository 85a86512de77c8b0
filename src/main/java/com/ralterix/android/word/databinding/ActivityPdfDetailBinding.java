/*
 * Binds the PDF detail screen: a ConstraintLayout root with a RecyclerView and three action text
 * views. inflate turns the layout into views and passes the root to bind. bind requires a bottom
 * container plus the four stored children, and missing turns the first absent id into an
 * exception.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout activity_pdf_detail, written by hand: the fields the code reads. */
public final class ActivityPdfDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvDownload;
    public final AppCompatTextView tvPdfLook;
    public final AppCompatTextView tvShare;

    public ActivityPdfDetailBinding(ConstraintLayout root, RecyclerView recyclerView, AppCompatTextView tvDownload, AppCompatTextView tvPdfLook, AppCompatTextView tvShare) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvDownload = tvDownload;
        this.tvPdfLook = tvPdfLook;
        this.tvShare = tvShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent supplies layout params to the inflater. It is added to only when attachToParent is
     * true, which makes a null parent an error in that case.
     */
    public static ActivityPdfDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdf_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches only below rootView. Order decides which id is named when more than one
     * is absent.
     */
    public static ActivityPdfDetailBinding bind(View rootView) {
        int id = 0;
        // cl_bottom is required but never stored, so removing it from the layout breaks binding
        // for this screen.
        id = R.id.cl_bottom;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_download;
        AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
        if (tvDownload == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_pdf_look;
        AppCompatTextView tvPdfLook = ViewBindings.findChildViewById(rootView, id);
        if (tvPdfLook == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_share;
        AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
        if (tvShare == null) {
            return missing(rootView, id);
        }
        // The final cast requires a ConstraintLayout root.
        return new ActivityPdfDetailBinding((ConstraintLayout) rootView, recyclerView, tvDownload, tvPdfLook, tvShare);
    }

    /**
     * Never returns: the declared type lets bind write return missing(...).
     */
    private static ActivityPdfDetailBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
