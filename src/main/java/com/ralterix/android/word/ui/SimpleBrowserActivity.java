/*
 * Shows one web page inside a QMUI web view container, with a title and a back button in the top
 * bar, a loading view and a progress bar. createContentView fills binding; initView then builds
 * progressHandler and a configured SimpleWebView, places it in the container and adds the back
 * button. initData reads the url and title intent extras, loads the page and hides the loading
 * view. initData reads webView and initView reads binding, so the order createContentView,
 * initView, initData is required. sendProgressMessage lets other code post progress messages to
 * progressHandler.
 */
package com.ralterix.android.word.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivitySimpleBrowserBinding;
import com.ralterix.android.word.views.SimpleWebView;
import com.ralterix.android.word.views.BrowserTopBar;
import com.ralterix.android.word.views.BrowserWebViewContainer;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

import util.ViewVisibilityKt;

import com.gyf.immersionbar.ImmersionBar;

import skin.SkinAttrProvider;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;

import java.util.ArrayList;

import insetcallbacks.ViewInsetsCallback;

import appinfo.AppInfo;

import screens.BrowserWebViewClient;
import screens.ProgressHandler;

import kotlin.text.StringsKt;

import webclients.BrowserChromeClient;

import webcontainer.ContainerCallback;

import listener.ActivityClickListener;

public final class SimpleBrowserActivity extends BaseActivity {
    /**
     * Created and configured in initView; initData loads the URL into it and throws if it is still
     * null.
     */
    public SimpleWebView webView;
    /**
     * Set only by createContentView; every read checks it first and throws if it is null.
     */
    public ActivitySimpleBrowserBinding binding;

    /**
     * Wraps the progress bar and is created in initView; sendProgressMessage posts to it.
     */
    public ProgressHandler progressHandler;
    /**
     * Holds the raw title extra read in initData, and afterwards any non-empty title passed to
     * setTopBarTitle.
     */
    public String pageTitle;

    /**
     * Posts a progress message to progressHandler. The handler is created in initView; before
     * that, the null branch ends in a NullPointerException from throw null.
     */
    public static final void sendProgressMessage(SimpleBrowserActivity simpleBrowserActivity, int what, int arg1, int arg2) {
        ProgressHandler handler = simpleBrowserActivity.progressHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHandler");
            throw null;
        }
        // Message.obtain reuses a message from the global pool with this handler as its target;
        // sendMessage then queues it on the handler's looper, so the progress bar changes later on
        // that thread, not during this call.
        Message message = Message.obtain(handler);
        message.what = what;
        message.arg1 = arg1;
        message.arg2 = arg2;
        ProgressHandler handler2 = simpleBrowserActivity.progressHandler;
        if (handler2 != null) {
            handler2.sendMessage(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressHandler");
            throw null;
        }
    }

    public final void setTopBarTitle(String title) {
        // A null or empty title is ignored, leaving the shown title and pageTitle unchanged.
        if (title == null || title.length() == 0) {
            return;
        }
        this.pageTitle = title;
        ActivitySimpleBrowserBinding activitySimpleBrowserBinding = this.binding;
        if (activitySimpleBrowserBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BrowserTopBar topBar = activitySimpleBrowserBinding.layoutTopBar.topBar;
        // Create the centered title view on first use
        if (topBar.titleView == null) {
            // Built once and kept on the top bar; later calls reuse it and only replace the text.
            topBar.titleView = new QMUIQQFaceView(topBar.getContext());
            topBar.titleView.setGravity(Gravity.CENTER);
            topBar.titleView.setSingleLine(true);
            topBar.titleView.setEllipsize(topBar.titleEllipsize);
            topBar.titleView.setTypeface(topBar.titleTypeface);
            topBar.titleView.setTextColor(topBar.titleColor);
            // The provider maps textColor to the skin topbar title color attribute, and the tag
            // lets QMUI's skin handling recolor the title.
            SkinAttrProvider provider = new SkinAttrProvider();
            provider.attrs.put("textColor", R.attr.qmui_skin_support_topbar_title_color);
            topBar.titleView.setTag(R.id.qmui_skin_default_attr_provider, provider);
            QMUIQQFaceView newTitleView = topBar.titleView;
            if (newTitleView != null) {
                newTitleView.setTextSize(topBar.titleTextSize);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Placed in the top bar's title container using the bar's own title gravity.
            params.gravity = topBar.titleGravity;
            topBar.getTitleContainer().addView(topBar.titleView, params);
        }
        QMUIQQFaceView titleView = topBar.titleView;
        titleView.setText(title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_simple_browser, null, false);
        // missingId advances before each lookup so the exception names the first required view not
        // found, e.g. progress_bar when the top bar and loading view exist.
        int missingId = R.id.layout_top_bar;
        QMUITopBarLayout topBarLayout = (QMUITopBarLayout) ViewBindings.findChildViewById(inflate, R.id.layout_top_bar);
        if (topBarLayout != null) {
            missingId = R.id.loadingView;
            QMUILoadingView loadingView = (QMUILoadingView) ViewBindings.findChildViewById(inflate, R.id.loadingView);
            if (loadingView != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.web_view_container;
                    QMUIWebViewContainer webViewContainer = (QMUIWebViewContainer) ViewBindings.findChildViewById(inflate, R.id.web_view_container);
                    if (webViewContainer != null) {
                        QMUIConstraintLayout rootLayout = (QMUIConstraintLayout) inflate;
                        this.binding = new ActivitySimpleBrowserBinding(rootLayout, topBarLayout, loadingView, progressBar, webViewContainer);
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                        return rootLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final void initData() {
        // A missing url extra becomes an empty string, which skips loading below but still hides
        // the loading view.
        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra == null) {
            stringExtra = "";
        }
        // The title extra may be null; setTopBarTitle then leaves the top bar untouched.
        pageTitle = getIntent().getStringExtra("title");
        setTopBarTitle(pageTitle);
        if (stringExtra.length() > 0) {
            // webView is assigned in initView, which must run before initData.
            SimpleWebView fullscreenWebview = this.webView;
            if (fullscreenWebview != null) {
                fullscreenWebview.loadUrl(stringExtra);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        }

        ActivitySimpleBrowserBinding activitySimpleBrowserBinding = this.binding;
        if (activitySimpleBrowserBinding != null) {
            QMUILoadingView loadingView = activitySimpleBrowserBinding.loadingView;
            Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
            // loadUrl only starts the load, so the loading view is hidden at once, not when the
            // page finishes.
            ViewVisibilityKt.hide(loadingView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void initStatusBar() {
        ImmersionBar styler = ImmersionBar.with(this);
        // Fits content to the system windows and draws a white status bar with dark text and
        // icons.
        styler.fitsSystemWindows(true);
        styler.statusBarDarkFont(true);
        styler.statusBarColorInt(ContextCompat.getColor(this, R.color.white));
        styler.init();
    }

    @Override
    public final void initView() {
        ActivitySimpleBrowserBinding activitySimpleBrowserBinding = this.binding;
        if (activitySimpleBrowserBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = activitySimpleBrowserBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // Created first in initView, so sendProgressMessage works from this point on.
        this.progressHandler = new ProgressHandler(progressBar);

        // Built in code with the platform default webViewStyle rather than taken from the layout.
        SimpleWebView simpleWebView = new SimpleWebView(this, null, android.R.attr.webViewStyle);
        simpleWebView.needDispatchSafeAreaInset = false;
        // scrollListeners must be a list before the container adds its callback to it further
        // down.
        simpleWebView.scrollListeners = new ArrayList<>();
        // Removes JavaScript interfaces registered under these three names, so page scripts cannot
        // reach objects under them.
        simpleWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        simpleWebView.removeJavascriptInterface("accessibility");
        simpleWebView.removeJavascriptInterface("accessibilityTraversal");

        // Status bar and display cutout insets for the web view go to ViewInsetsCallback.
        QMUIWindowInsetHelper.handleWindowInsets(simpleWebView, WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout(),
                new ViewInsetsCallback(simpleWebView, 10), true, false, false);

        WebSettings settings = simpleWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // A wide viewport with overview mode lays the page out at its own viewport width and zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Pages are always fetched from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Fixed at 100 so the system font size does not rescale page text.
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Builds the token Docviewer/<version> (Android; <SDK>; Screen/<width>x<height>;
        // Scale/<density>), e.g. Screen/1080x2400; Scale/2.75 on a 1080 by 2400 screen at density
        // 2.75.
        StringBuilder append = new StringBuilder().append(getResources().getDisplayMetrics().widthPixels).append('x');
        float scale = QMUIDisplayHelper.DENSITY;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int navigationBarHeight = -1;
        // On Xiaomi devices whose force_fsg_nav_bar global setting is nonzero, the navigation bar
        // height from the system dimen resources is added, e.g. 2180 plus 130 reports a height of
        // 2310.
        if (QMUIDeviceHelper.isXiaomi() && Settings.Global.getInt(getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
            int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                navigationBarHeight = getResources().getDimensionPixelSize(identifier);
            }
            heightPixels += navigationBarHeight;
        }
        String string = append.append(heightPixels).toString();
        String str = "Docviewer/" + AppInfo.getVersionName(this) + " (Android; " + Build.VERSION.SDK_INT + "; Screen/" + string + "; Scale/" + getResources().getDisplayMetrics().density + ")";
        String userAgentString = simpleWebView.getSettings().getUserAgentString();
        Intrinsics.checkNotNullExpressionValue(userAgentString, "getUserAgentString(...)");
        // Appended after one space only when the token is not already present, so repeated setup
        // does not add it twice.
        if (!StringsKt.contains(userAgentString, str, false)) {
            simpleWebView.getSettings().setUserAgentString(userAgentString + ' ' + str);
        }

        // Stored before the clients are set, since code below reads webView and throws if it is
        // null.
        this.webView = simpleWebView;
        simpleWebView.setWebChromeClient(new BrowserChromeClient(this, 2));
        QMUIWebView currentWebView = this.webView;
        if (currentWebView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        currentWebView.setWebViewClient(new BrowserWebViewClient(this));

        // Gives the web view focus so key input goes to the page.
        simpleWebView.requestFocus(View.FOCUS_DOWN);

        ActivitySimpleBrowserBinding activitySimpleBrowserBinding2 = this.binding;
        if (activitySimpleBrowserBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BrowserWebViewContainer container = activitySimpleBrowserBinding2.webViewContainer;
        QMUIWebView containedWebView = this.webView;
        if (containedWebView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // The container takes this web view, turns off its safe area inset dispatch and registers
        // a ContainerCallback on its scroll listeners before adding it as a child.
        container.webView = containedWebView;
        containedWebView.setNeedDispatchSafeAreaInset(false);
        QMUIWebView containerWebView = container.webView;
        ContainerCallback callback = new ContainerCallback(container);
        ArrayList arrayList = ((SimpleWebView) containerWebView).scrollListeners;
        // The contains check uses equals, so a callback equal to one already in the list is not
        // added again.
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
        container.addView(container.webView, container.getWebViewLayoutParams());
        QMUIWindowInsetHelper.handleWindowInsets(container, WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout(), QMUIWindowInsetHelper.consumeInsetWithPaddingWithGravityHandler, false, false, false);

        ActivitySimpleBrowserBinding activitySimpleBrowserBinding3 = this.binding;
        if (activitySimpleBrowserBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Add a back button at the left of the top bar
        BrowserTopBar topBar = activitySimpleBrowserBinding3.layoutTopBar.topBar;
        Context context = topBar.getContext();
        QMUIAlphaImageButton backButton = new QMUIAlphaImageButton(context);
        // The tint provider is created once per top bar and shared by its image buttons through
        // the skin tag.
        if (topBar.imageButtonSkinProvider == null) {
            SkinAttrProvider provider = new SkinAttrProvider();
            provider.attrs.put("tintColor", R.attr.qmui_skin_support_topbar_image_tint_color);
            topBar.imageButtonSkinProvider = provider;
        }
        backButton.setTag(R.id.qmui_skin_default_attr_provider, topBar.imageButtonSkinProvider);
        backButton.setBackgroundColor(Color.TRANSPARENT);
        backButton.setImageResource(R.drawable.icon_back_black);
        int buttonHeight = topBar.imageButtonHeight;
        int buttonWidth = topBar.imageButtonWidth;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        // Centers the button vertically, e.g. a 132 px bar and a 96 px button give 18 px; a button
        // taller than the bar is clamped to 0.
        params.topMargin = Math.max(0, (topBar.getTopBarHeight() - buttonHeight) / 2);
        int leftViewId = topBar.leftLastViewId;
        // -1 means no left view has been added yet, so the button sits at the parent's left edge;
        // otherwise it sits right of the last left view.
        if (leftViewId == -1) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            params.addRule(RelativeLayout.RIGHT_OF, leftViewId);
        }
        // If the anchor view is gone, the rule falls back to aligning with the parent.
        params.alignWithParent = true;
        // The back button becomes the last left view, so the next left view is placed to its
        // right.
        topBar.leftLastViewId = R.id.icon_back;
        backButton.setId(R.id.icon_back);
        topBar.leftViews.add(backButton);
        topBar.addView(backButton, params);
        // ActivityClickListener(this, 6) handles taps on the back button.
        backButton.setOnClickListener(new ActivityClickListener(this, 6));
    }
}
