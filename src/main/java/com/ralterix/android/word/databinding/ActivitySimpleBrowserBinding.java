/*
 * Binds the in-app browser screen: a root layout with a top bar, a loading view, a progress bar
 * and a web view container. bind looks the children up by their base library types and the
 * constructor narrows the top bar and container to their browser-specific subclasses. inflate
 * feeds a freshly inflated tree to bind, so both views the constructor narrows must be declared as
 * those subclasses in the layout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.ralterix.android.word.views.BrowserTopBarLayout;
import com.ralterix.android.word.views.BrowserWebViewContainer;

/** Binding of layout activity_simple_browser, written by hand: the fields the code reads. */
public final class ActivitySimpleBrowserBinding implements ViewBinding {

    public final QMUIConstraintLayout root;
    /**
     * Stored as the subclass so callers can use its extra members without casting. The narrowing
     * happens once, in the constructor.
     */
    public final BrowserTopBarLayout layoutTopBar;
    public final QMUILoadingView loadingView;
    public final ProgressBar progressBar;
    public final BrowserWebViewContainer webViewContainer;

    /**
     * Accepts base types but casts two of them. Passing a plain top bar layout or web view
     * container throws ClassCastException here, even when bind found every id.
     */
    public ActivitySimpleBrowserBinding(QMUIConstraintLayout root, QMUITopBarLayout layoutTopBar, QMUILoadingView loadingView, ProgressBar progressBar, QMUIWebViewContainer webViewContainer) {
        this.root = root;
        this.layoutTopBar = (BrowserTopBarLayout) layoutTopBar;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.webViewContainer = (BrowserWebViewContainer) webViewContainer;
    }

    @Override
    public QMUIConstraintLayout getRoot() {
        return root;
    }

    /**
     * Adds the view to parent only when attachToParent is true, and parent must then exist.
     */
    public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_simple_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all four ids below rootView in order, stopping at the first absent one. loadingView
     * uses a camel-case id while the others use underscores.
     */
    public static ActivitySimpleBrowserBinding bind(View rootView) {
        int id = 0;
        id = R.id.layout_top_bar;
        QMUITopBarLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
        if (layoutTopBar == null) {
            return missing(rootView, id);
        }
        id = R.id.loadingView;
        QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            return missing(rootView, id);
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            return missing(rootView, id);
        }
        id = R.id.web_view_container;
        QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (webViewContainer == null) {
            return missing(rootView, id);
        }
        // Casts the root first, then the constructor applies the two subclass casts.
        return new ActivitySimpleBrowserBinding((QMUIConstraintLayout) rootView, layoutTopBar, loadingView, progressBar, webViewContainer);
    }

    /**
     * Throws a NullPointerException with the missing resource's full name.
     */
    private static ActivitySimpleBrowserBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
