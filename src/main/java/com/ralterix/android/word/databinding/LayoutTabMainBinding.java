/*
 * Binds the main tab bar under a root view that already exists. bind finds the three TabView tabs,
 * the ScrollLinearLayout group and the llSlide LinearLayout by id. It throws through missing at
 * the first one not found, and builds the binding around the root cast to FrameLayout. Only bind
 * is offered, so the root must come from elsewhere.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ralterix.android.word.views.ScrollLinearLayout;
import com.ralterix.android.word.views.TabView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout layout_tab_main, written by hand: the fields the code reads. */
public final class LayoutTabMainBinding implements ViewBinding {

    public final FrameLayout root;
    public final TabView tabWord;
    public final TabView tabFont;
    public final TabView tabScan;
    /**
     * A ScrollLinearLayout from this app's views package. The lookup in bind requires that class
     * or a subclass at tab_group.
     */
    public final ScrollLinearLayout tabGroup;
    public final LinearLayout llSlide;

    public LayoutTabMainBinding(FrameLayout root, TabView tabWord, TabView tabFont, TabView tabScan, ScrollLinearLayout tabGroup, LinearLayout llSlide) {
        this.root = root;
        this.tabWord = tabWord;
        this.tabFont = tabFont;
        this.tabScan = tabScan;
        this.tabGroup = tabGroup;
        this.llSlide = llSlide;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutTabMainBinding bind(View rootView) {
        // Tracks the current id so the thrown message names the failing view. The tabs are checked
        // before the group, so a missing tab is reported first.
        int id;
        id = R.id.tab_word;
        TabView tabWord = ViewBindings.findChildViewById(rootView, id);
        if (tabWord == null) {
            return missing(rootView, id);
        }
        id = R.id.tab_font;
        TabView tabFont = ViewBindings.findChildViewById(rootView, id);
        if (tabFont == null) {
            return missing(rootView, id);
        }
        id = R.id.tab_scan;
        TabView tabScan = ViewBindings.findChildViewById(rootView, id);
        if (tabScan == null) {
            return missing(rootView, id);
        }
        id = R.id.tab_group;
        ScrollLinearLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
        if (tabGroup == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_slide;
        LinearLayout llSlide = ViewBindings.findChildViewById(rootView, id);
        if (llSlide == null) {
            return missing(rootView, id);
        }
        return new LayoutTabMainBinding((FrameLayout) rootView, tabWord, tabFont, tabScan, tabGroup, llSlide);
    }

    /**
     * Always throws, so bind never returns a binding with a null field.
     */
    private static LayoutTabMainBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
