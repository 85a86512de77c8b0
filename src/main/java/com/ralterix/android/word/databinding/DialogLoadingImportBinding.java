/*
 * Gives typed access to the loading dialog's image and message text. inflate creates the view tree
 * from dialog_loading_import and passes it to bind. bind looks up iv_loading and then tv_toast,
 * and stops at the first one that is absent by throwing through missing. On success the root is
 * cast to LinearLayout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout dialog_loading_import, written by hand: the fields the code reads. */
public final class DialogLoadingImportBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView ivLoading;
    public final TextView tvToast;

    public DialogLoadingImportBinding(LinearLayout root, ImageView ivLoading, TextView tvToast) {
        this.root = root;
        this.ivLoading = ivLoading;
        this.tvToast = tvToast;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogLoadingImportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingImportBinding bind(View rootView) {
        int id = 0;
        id = R.id.iv_loading;
        ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
        if (ivLoading == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_toast;
        TextView tvToast = ViewBindings.findChildViewById(rootView, id);
        if (tvToast == null) {
            return missing(rootView, id);
        }
        // The cast assumes the layout's top-level view is a LinearLayout. If bind is given any
        // other root, it fails here with ClassCastException even when both children were found.
        return new DialogLoadingImportBinding((LinearLayout) rootView, ivLoading, tvToast);
    }

    /**
     * The return type exists only so each branch of bind can write return missing(...). It always
     * throws, so no binding is ever returned from it.
     */
    private static DialogLoadingImportBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
