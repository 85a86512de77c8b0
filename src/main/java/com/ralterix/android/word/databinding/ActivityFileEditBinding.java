/*
 * Wraps the edit-list screen, whose root is a LinearLayout holding a back image, a RecyclerView
 * and three text views, in public final fields. inflate turns the layout resource into a view tree
 * and passes it to bind. bind looks up each required child by id and either builds the binding or
 * stops in missing with an exception. Callers hand getRoot to the activity as its content view and
 * attach listeners through the fields.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout activity_file_edit, written by hand: the fields the code reads. */
public final class ActivityFileEditBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvChoose;
    public final TextView tvChooseAll;
    public final TextView tvDelete;

    public ActivityFileEditBinding(LinearLayout root, ImageView ivBack, RecyclerView recyclerView, TextView tvChoose, TextView tvChooseAll, TextView tvDelete) {
        this.root = root;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvChoose = tvChoose;
        this.tvChooseAll = tvChooseAll;
        this.tvDelete = tvDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params, then adds the view
     * itself when attachToParent is true. In that case parent must be non-null, or addView throws.
     */
    public static ActivityFileEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_file_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView, not rootView itself, in a fixed order and stops at the first absent
     * id. top_line is only checked for presence and is never stored.
     */
    public static ActivityFileEditBinding bind(View rootView) {
        int id = 0;
        id = R.id.top_line;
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
        id = R.id.tv_choose;
        TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
        if (tvChoose == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_choose_all;
        TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
        if (tvChooseAll == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_delete;
        TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
            return missing(rootView, id);
        }
        // rootView must itself be a LinearLayout, or this cast throws ClassCastException after
        // every child lookup has passed.
        return new ActivityFileEditBinding((LinearLayout) rootView, ivBack, recyclerView, tvChoose, tvChooseAll, tvDelete);
    }

    /**
     * Always throws, so its return type only lets bind write return missing(...). The message
     * carries the full resource name, in the form package:id/tv_delete.
     */
    private static ActivityFileEditBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
