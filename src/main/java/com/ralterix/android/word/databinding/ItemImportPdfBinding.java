/*
 * Binds one row of the item_import_pdf layout: an ImageView and three TextViews beneath a
 * ConstraintLayout root. inflate creates the row and passes it to bind. bind finds iv_choose,
 * tv_size, tv_time and tv_title in that order and throws a NullPointerException through missing at
 * the first one that is absent.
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

/** Binding of layout item_import_pdf, written by hand: the fields the code reads. */
public final class ItemImportPdfBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView ivChoose;
    public final TextView tvSize;
    public final TextView tvTime;
    public final TextView tvTitle;

    public ItemImportPdfBinding(ConstraintLayout root, ImageView ivChoose, TextView tvSize, TextView tvTime, TextView tvTitle) {
        this.root = root;
        this.ivChoose = ivChoose;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing false leaves adding the row to the caller, as a RecyclerView requires of views it
     * attaches itself. Passing true adds the row at once and needs a non-null parent.
     */
    public static ItemImportPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_import_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImportPdfBinding bind(View rootView) {
        // id is reassigned before each lookup so that missing always reports the current one. If
        // tv_size and tv_title were both absent, the message would name tv_size.
        int id = 0;
        id = R.id.iv_choose;
        ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
        if (ivChoose == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_size;
        TextView tvSize = ViewBindings.findChildViewById(rootView, id);
        if (tvSize == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            return missing(rootView, id);
        }
        // The constructor order is ivChoose, tvSize, tvTime, tvTitle. The three TextViews share a
        // type, so the compiler would not catch them being swapped.
        return new ItemImportPdfBinding((ConstraintLayout) rootView, ivChoose, tvSize, tvTime, tvTitle);
    }

    /**
     * Never returns normally; it throws a NullPointerException carrying the resource name of id.
     */
    private static ItemImportPdfBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
