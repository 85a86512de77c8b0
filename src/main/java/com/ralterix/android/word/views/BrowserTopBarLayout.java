package com.ralterix.android.word.views;

import android.content.Context;
import android.util.AttributeSet;

import com.csxh.word.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** The in-app browser's top bar layout (activity_simple_browser); {@link #topBar} is its bar as the activity uses it. */
public class BrowserTopBarLayout extends QMUITopBarLayout {
    public final BrowserTopBar topBar;

    public BrowserTopBarLayout(Context context) {
        this(context, null);
    }

    public BrowserTopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUITopBarStyle);
    }

    public BrowserTopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topBar = new BrowserTopBar(getTopBar());
    }
}
