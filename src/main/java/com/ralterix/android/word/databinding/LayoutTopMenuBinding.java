/*
 * Binds the top camera menu under a root view that already exists. bind finds the finish, flash
 * and setting views by id in that order. It throws through missing at the first absent one, and
 * casts the root to FrameLayout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout layout_top_menu, written by hand: the fields the code reads. */
public final class LayoutTopMenuBinding implements ViewBinding {

    public final FrameLayout root;
    public final View btnFinish;
    /**
     * Only btnFlash is typed ImageView and the other two are plain Views. A view that is not an
     * ImageView at btn_flash fails the lookup's cast.
     */
    public final ImageView btnFlash;
    public final View btnSetting;

    public LayoutTopMenuBinding(FrameLayout root, View btnFinish, ImageView btnFlash, View btnSetting) {
        this.root = root;
        this.btnFinish = btnFinish;
        this.btnFlash = btnFlash;
        this.btnSetting = btnSetting;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutTopMenuBinding bind(View rootView) {
        // Names the view being looked up, so the error reports the first missing one of the three.
        int id;
        id = R.id.btn_finish;
        View btnFinish = ViewBindings.findChildViewById(rootView, id);
        if (btnFinish == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_flash;
        ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
        if (btnFlash == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_setting;
        View btnSetting = ViewBindings.findChildViewById(rootView, id);
        if (btnSetting == null) {
            return missing(rootView, id);
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new LayoutTopMenuBinding((FrameLayout) rootView, btnFinish, btnFlash, btnSetting);
    }

    private static LayoutTopMenuBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
