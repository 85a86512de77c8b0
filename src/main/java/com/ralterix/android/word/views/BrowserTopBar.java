package com.ralterix.android.word.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.csxh.word.R;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The top bar of a BrowserTopBarLayout as SimpleBrowserActivity builds on it: the title view and the
 * back button are made by the activity and placed here. The styles come from the theme's QMUITopBar
 * style, as QMUITopBar reads them.
 */
public final class BrowserTopBar {
    private final QMUITopBar bar;
    private LinearLayout titleContainer;
    private int topBarHeight = -1;

    /** The title view, made on first use. */
    public QMUIQQFaceView titleView;
    /** The title's gravity in its container. */
    public int titleGravity;
    /** The title's text size in px. */
    public int titleTextSize;
    /** The title's typeface (bold or default). */
    public Typeface titleTypeface;
    /** The title's colour. */
    public int titleColor;
    /** How a long title is shortened. */
    public TextUtils.TruncateAt titleEllipsize;
    /** Image-button width and height. */
    public int imageButtonWidth;
    public int imageButtonHeight;
    /** Id of the left-most view added so far; -1 while there is none. */
    public int leftLastViewId = -1;
    /** The views added at the left. */
    public final List<View> leftViews = new ArrayList<>();
    /** The skin attributes of image buttons, made on first use. */
    public IQMUISkinDefaultAttrProvider imageButtonSkinProvider;

    public BrowserTopBar(QMUITopBar bar) {
        this.bar = bar;
        Context context = bar.getContext();
        TypedArray array = context.obtainStyledAttributes(null, R.styleable.QMUITopBar, R.attr.QMUITopBarStyle, 0);
        titleGravity = array.getInt(R.styleable.QMUITopBar_qmui_topbar_title_gravity, Gravity.CENTER);
        titleTextSize = array.getDimensionPixelSize(R.styleable.QMUITopBar_qmui_topbar_title_text_size, QMUIDisplayHelper.sp2px(context, 17));
        titleColor = array.getColor(R.styleable.QMUITopBar_qmui_topbar_title_color, QMUIResHelper.getAttrColor(context, R.attr.qmui_config_color_gray_1));
        titleTypeface = array.getBoolean(R.styleable.QMUITopBar_qmui_topbar_title_bold, false) ? Typeface.DEFAULT_BOLD : null;
        imageButtonWidth = array.getDimensionPixelSize(R.styleable.QMUITopBar_qmui_topbar_image_btn_width, QMUIDisplayHelper.dp2px(context, 48));
        imageButtonHeight = array.getDimensionPixelSize(R.styleable.QMUITopBar_qmui_topbar_image_btn_height, QMUIDisplayHelper.dp2px(context, 48));
        switch (array.getInt(R.styleable.QMUITopBar_android_ellipsize, -1)) {
            case 1:
                titleEllipsize = TextUtils.TruncateAt.START;
                break;
            case 2:
                titleEllipsize = TextUtils.TruncateAt.MIDDLE;
                break;
            case 3:
                titleEllipsize = TextUtils.TruncateAt.END;
                break;
            default:
                titleEllipsize = null;
        }
        array.recycle();
    }

    public Context getContext() {
        return bar.getContext();
    }

    public void addView(View view, ViewGroup.LayoutParams params) {
        bar.addView(view, params);
    }

    /** The bar's height: the theme's qmui_topbar_height. */
    public int getTopBarHeight() {
        if (topBarHeight == -1) {
            topBarHeight = QMUIResHelper.getAttrDimen(getContext(), R.attr.qmui_topbar_height);
        }
        return topBarHeight;
    }

    /** The centred container of the title, made and added to the bar on first use. */
    public LinearLayout getTitleContainer() {
        if (titleContainer == null) {
            titleContainer = new LinearLayout(getContext());
            titleContainer.setOrientation(LinearLayout.VERTICAL);
            titleContainer.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            bar.addView(titleContainer, params);
        }
        return titleContainer;
    }
}
