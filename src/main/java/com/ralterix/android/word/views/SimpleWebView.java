/*
 * A QMUI web view that reports the top bar height as its extra top inset and passes scroll changes
 * on to a list of listeners. It also keeps its own copy of the safe-area dispatch flag, alongside
 * the base class.
 */
package com.ralterix.android.word.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import com.qmuiteam.qmui.util.QMUIResHelper;
import com.csxh.word.R;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

@SuppressLint("SetJavaScriptEnabled")
public final class SimpleWebView extends QMUIWebView {
    /** Whether the page is told the safe area (kept by setNeedDispatchSafeAreaInset). */
    public boolean needDispatchSafeAreaInset;
    /** Told of the view's scrolling (the in-app browser's container adds its listener here). */
    public ArrayList<OnScrollChangeListener> scrollListeners;

    public SimpleWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // com.qmuiteam.qmui.widget.webview.QMUIWebView
    public final int getExtraInsetTop(float f) {
        Context context = getContext();
        // Divides the pixel value of `qmui_topbar_height` by the given factor and truncates the
        // result; for example, 168 px with a factor of 3 gives 56.
        return (int) (QMUIResHelper.getAttrDimen(context, R.attr.qmui_topbar_height) / f);
    }

    @Override
    public void setNeedDispatchSafeAreaInset(boolean need) {
        // The base class is told first, and the field then mirrors the same value.
        super.setNeedDispatchSafeAreaInset(need);
        needDispatchSafeAreaInset = need;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The list stays null until something assigns it. Listeners are called in list order,
        // after the base class has handled the scroll.
        if (scrollListeners != null) {
            for (OnScrollChangeListener listener : scrollListeners) {
                listener.onScrollChange(this, l, t, oldl, oldt);
            }
        }
    }
}
