package com.ralterix.android.word.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

/**
 * The in-app browser's web view container (layout activity_simple_browser). SimpleBrowserActivity
 * places the web view itself: it sets {@link #webView}, adds it with {@link #getWebViewLayoutParams()} and
 * registers a webcontainer.ContainerCallback that passes the view's scrolling on to
 * {@link #scrollListener}.
 */
public class BrowserWebViewContainer extends QMUIWebViewContainer {
    /** The contained web view. */
    public QMUIWebView webView;
    /** Set by setCustomOnScrollChangeListener; told of the web view's scrolling. */
    public QMUIWebView.OnScrollChangeListener scrollListener;

    public BrowserWebViewContainer(Context context) {
        super(context);
    }

    public BrowserWebViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams getWebViewLayoutParams() {
        return super.getWebViewLayoutParams();
    }

    @Override
    public void setCustomOnScrollChangeListener(QMUIWebView.OnScrollChangeListener listener) {
        super.setCustomOnScrollChangeListener(listener);
        scrollListener = listener;
    }
}
