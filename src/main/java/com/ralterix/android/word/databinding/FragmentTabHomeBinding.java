/*
 * Binds the home tab, whose root is a NestedScrollView, and exposes three ShapeConstraintLayout
 * entries and a FrameLayout. bind first confirms that ten other views exist without keeping them,
 * then finds and keeps the four it exposes. Any absent ID ends binding through missing, with a
 * NullPointerException naming that ID. inflate follows the same path, starting from the
 * fragment_tab_home layout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeConstraintLayout;
import com.csxh.word.R;

/** Binding of layout fragment_tab_home, written by hand: the fields the code reads. */
public final class FragmentTabHomeBinding implements ViewBinding {

    public final NestedScrollView root;
    public final ShapeConstraintLayout clCreateFile;
    public final ShapeConstraintLayout clImportFile;
    public final ShapeConstraintLayout clWord;
    public final FrameLayout flAd;

    public FragmentTabHomeBinding(NestedScrollView root, ShapeConstraintLayout clCreateFile, ShapeConstraintLayout clImportFile, ShapeConstraintLayout clWord, FrameLayout flAd) {
        this.root = root;
        this.clCreateFile = clCreateFile;
        this.clImportFile = clImportFile;
        this.clWord = clWord;
        this.flAd = flAd;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The layout is inflated detached and then optionally added, so bind always receives the
     * NestedScrollView root rather than parent. addView throws a NullPointerException if
     * attachToParent is true and parent is null.
     */
    public static FragmentTabHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabHomeBinding bind(View rootView) {
        // id starts at 0 and is overwritten before each lookup, so whenever missing is called, id
        // names the view that failed and never an earlier one.
        int id = 0;
        // The ten checks below only guard presence; their views are not stored. A layout without
        // tv_22, for instance, makes bind throw even though no exposed field refers to that view.
        id = R.id.iv_1;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_2;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_3;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_top;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_1;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_11;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_2;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_22;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_3;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_33;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        // Only these four lookups keep their result. Each is typed by assignment, so a view of a
        // different class under that ID fails with ClassCastException rather than a
        // NullPointerException.
        id = R.id.cl_create_file;
        ShapeConstraintLayout clCreateFile = ViewBindings.findChildViewById(rootView, id);
        if (clCreateFile == null) {
            return missing(rootView, id);
        }
        id = R.id.cl_import_file;
        ShapeConstraintLayout clImportFile = ViewBindings.findChildViewById(rootView, id);
        if (clImportFile == null) {
            return missing(rootView, id);
        }
        id = R.id.cl_word;
        ShapeConstraintLayout clWord = ViewBindings.findChildViewById(rootView, id);
        if (clWord == null) {
            return missing(rootView, id);
        }
        id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
        if (flAd == null) {
            return missing(rootView, id);
        }
        // bind requires the layout's top-level view to be a NestedScrollView, or this cast throws.
        return new FragmentTabHomeBinding((NestedScrollView) rootView, clCreateFile, clImportFile, clWord, flAd);
    }

    /**
     * Always throws. getResourceName converts the integer ID to its package-qualified resource
     * name so the message identifies the view. The return type exists only so bind can write
     * return missing(...).
     */
    private static FragmentTabHomeBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
