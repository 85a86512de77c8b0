/*
 * Hosts a capture screen in a single full-size container and closes itself when a
 * FileProcessedEvent arrives. createContentView only checks that fragment_container exists and
 * returns the FrameLayout root. initView keeps the screen on when media access is granted, then
 * places a CaptureFragment in the container. The status bar is transparent with light icons.
 */
package com.ralterix.android.word.ui.camera;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;
import com.csxh.word.R;
import com.ralterix.android.word.ui.BaseActivity;

import events.FileProcessedEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.common.StoragePermissions;

import com.gyf.immersionbar.ImmersionBar;

public final class CameraActivity extends BaseActivity {

    /**
     * The event is delivered on the main thread, so finish runs there whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWordCovertEvent(FileProcessedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.finish();
    }

    @Override
    public final View createContentView() {
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        int id = R.id.fragment_container;
        if (ViewBindings.findChildViewById(inflate, R.id.fragment_container) != null) {
            // The inflated root is itself the FrameLayout, so no binding object is kept.
            FrameLayout root = (FrameLayout) inflate;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        // statusBarDarkFont(false) keeps the status bar text and icons light.
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    public final void initView() {
        super.initView();
        if (StoragePermissions.hasMediaAccess(this)) {
            // 保持屏幕常亮
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        // replace drops any fragment already in the container, so a repeated initView leaves just
        // one CaptureFragment.
        beginTransaction.replace(R.id.fragment_container, new CaptureFragment());
        // The commit runs at once, so the fragment is attached before initView returns. It does
        // not throw if the activity's state has already been saved.
        beginTransaction.commitNowAllowingStateLoss();
    }

}
