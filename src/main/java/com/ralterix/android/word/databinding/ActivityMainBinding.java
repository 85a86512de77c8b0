/*
 * Binds the main screen: a ConstraintLayout root holding a divider view, a tab segment and a
 * ViewPager2. inflate creates the tree and bind resolves the three children in order. missing
 * reports the first one not found by throwing.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.csxh.word.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

/** Binding of layout activity_main, written by hand: the fields the code reads. */
public final class ActivityMainBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Typed as plain View, so any view class declared under divider is accepted without a cast
     * failure.
     */
    public final View divider;
    public final QMUITabSegment2 tabSegment;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout root, View divider, QMUITabSegment2 tabSegment, ViewPager2 viewPager) {
        this.root = root;
        this.divider = divider;
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Adds the inflated root to parent only when attachToParent is true, and parent must not be
     * null in that case.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other screens, there are no presence-only ids here: every id checked is also
     * stored in a field.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = 0;
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            return missing(rootView, id);
        }
        id = R.id.tab_segment;
        QMUITabSegment2 tabSegment = ViewBindings.findChildViewById(rootView, id);
        if (tabSegment == null) {
            return missing(rootView, id);
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            return missing(rootView, id);
        }
        // The root must be a ConstraintLayout, or this cast throws.
        return new ActivityMainBinding((ConstraintLayout) rootView, divider, tabSegment, viewPager);
    }

    /**
     * Always throws a NullPointerException carrying the full resource name of the absent id.
     */
    private static ActivityMainBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
