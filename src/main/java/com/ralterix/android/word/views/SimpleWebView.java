package com.ralterix.android.word.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.e;
import com.csxh.word.R;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

@SuppressLint("SetJavaScriptEnabled")
public final class SimpleWebView extends QMUIWebView {
    public SimpleWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // com.qmuiteam.qmui.widget.webview.QMUIWebView
    public final int e(float f) {
        Context context = getContext();
        return (int) (e.B(R.attr.qmui_topbar_height, context) / f);
    }
}
