/*
 * Click listener that runs a block only when a permission check passes and the click is outside a
 * debounce window. clickType selects one of three branches. Type 0 uses a BottomMenuView, checks
 * storage access and asks for camera permission when it is missing. Type 1 uses a BottomMenuView,
 * checks media access and asks for photo permission. Any other type uses a TopMenuView, checks
 * storage access and asks for camera permission. Each branch wraps the block in a
 * PermissionCheckedAction with its own code before invoking it on the view.
 */
package app.camera;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import com.csxh.word.R;
import com.ralterix.android.word.ui.camera.BottomMenuView;
import com.ralterix.android.word.ui.camera.CaptureFragment;
import com.ralterix.android.word.ui.camera.TopMenuView;

import actions.PermissionCheckedAction;
import app.common.StoragePermissions;
import kotlin.jvm.functions.Function1;

public final class PermissionClickListener implements View.OnClickListener {
    public final View view;
    /**
     * In milliseconds, compared against SystemClock.uptimeMillis differences.
     */
    public final long debounceInterval;
    /**
     * Cast to BottomMenuView for types 0 and 1 and to TopMenuView otherwise; a mismatched view
     * throws ClassCastException.
     */
    public final FrameLayout menuView;
    public final Function1 block;
    public final int clickType;

    public PermissionClickListener(View view, long debounceInterval, FrameLayout menuView, Function1 block, int clickType) {
        this.view = view;
        this.debounceInterval = debounceInterval;
        this.menuView = menuView;
        this.block = block;
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View it) {
        int clickType = this.clickType;
        long interval = this.debounceInterval;
        Function1 block = this.block;
        View view = this.view;
        FrameLayout menu = this.menuView;

        // With the permission granted, the block runs only if the last accepted click
        // (stored in the view's tag) is older than the debounce interval; otherwise the
        // fragment is asked to request the permission.
        switch (clickType) {
            case 0:
                // The casts run before any check, so a wrong menu type fails on every click, not
                // only when permission is missing.
                BottomMenuView bottomMenuView = (BottomMenuView) menu;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_onPermissionClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomMenuView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
                Context context = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                if (StoragePermissions.hasStorageAccess(context)) {
                    PermissionCheckedAction permissionCheckedAction = new PermissionCheckedAction(2, block);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The timestamp lives on the view's tag, so every listener on the same view
                    // shares one debounce window.
                    Object tag = view.getTag(R.id.qmui_click_timestamp);
                    Long lastClick = tag instanceof Long ? (Long) tag : null;
                    // A missing or non-Long tag counts as 0, so the first click passes once uptime
                    // exceeds the interval. Example with an interval of 500: a last click at 10000
                    // drops a click at 10300, since 300 is not above 500, but accepts one at 10600
                    // and stores 10600. A gap of exactly 500 is dropped.
                    if (uptimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > interval) {
                        // The timestamp is stored before the block runs, so it stays recorded even
                        // if the block throws.
                        view.setTag(R.id.qmui_click_timestamp, Long.valueOf(uptimeMillis));
                        permissionCheckedAction.invoke(view);
                        break;
                    } else {
                        break;
                    }
                } else {
                    BottomMenuInterface callback = bottomMenuView.getCallback();
                    if (callback != null) {
                        ((CaptureFragment) callback).requestCameraPermission();
                        break;
                    }
                }
                break;
            case 1:
                BottomMenuView bottomMenuView2 = (BottomMenuView) menu;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_onPhotoPermissionClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomMenuView2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
                Context context2 = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Only this branch checks media access rather than storage access.
                if (StoragePermissions.hasMediaAccess(context2)) {
                    PermissionCheckedAction permissionCheckedAction2 = new PermissionCheckedAction(3, block);
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    Object tag2 = view.getTag(R.id.qmui_click_timestamp);
                    Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                    if (uptimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > interval) {
                        view.setTag(R.id.qmui_click_timestamp, Long.valueOf(uptimeMillis2));
                        permissionCheckedAction2.invoke(view);
                        break;
                    } else {
                        break;
                    }
                } else {
                    BottomMenuInterface callback2 = bottomMenuView2.getCallback();
                    if (callback2 != null) {
                        ((CaptureFragment) callback2).requestPhotoPermission();
                        break;
                    }
                }
                break;
            default:
                // The default branch covers every clickType other than 0 and 1, not just 2.
                TopMenuView topMenuView = (TopMenuView) menu;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_onCameraPermissionClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topMenuView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
                Context context3 = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                if (StoragePermissions.hasStorageAccess(context3)) {
                    PermissionCheckedAction permissionCheckedAction3 = new PermissionCheckedAction(4, block);
                    long uptimeMillis3 = SystemClock.uptimeMillis();
                    Object tag3 = view.getTag(R.id.qmui_click_timestamp);
                    Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                    if (uptimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > interval) {
                        view.setTag(R.id.qmui_click_timestamp, Long.valueOf(uptimeMillis3));
                        permissionCheckedAction3.invoke(view);
                        break;
                    } else {
                        break;
                    }
                } else {
                    TopMenuInterface topCallback = topMenuView.getCallback();
                    if (topCallback != null) {
                        ((CaptureFragment) topCallback).requestCameraPermission();
                        break;
                    }
                }
                break;
        }
    }
}
