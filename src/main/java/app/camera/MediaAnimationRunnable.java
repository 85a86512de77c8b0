/*
 * Runnable used as the start or end action of the media menu animations, with its effect picked by
 * an action code. Codes 0 and 2 fade layoutBg to alpha 0 over 300 ms, and code 1 sets mediaMenu to
 * GONE. Every other code, such as the 3 that AlbumMenuOpenContinuation passes, fades layoutBg to
 * 0.6 over 300 ms. Each branch reads mediaBinding from the activity when it runs, not when the
 * runnable is built.
 */
package app.camera;

import android.view.View;

import com.ralterix.android.word.databinding.LayoutMediaDirBinding;
import com.ralterix.android.word.ui.camera.AlbumActivity;

public final class MediaAnimationRunnable implements Runnable {
    /**
     * Action code fixed at construction; only 0, 1 and 2 have their own cases.
     */
    public final int action;
    public final AlbumActivity activity;

    public MediaAnimationRunnable(AlbumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlbumActivity activity = this.activity;
        LayoutMediaDirBinding mediaBinding;
        // AlbumMenuCloseContinuation passes 0 as the start action and 1 as the end action, so the
        // overlay fades during the slide and the menu is hidden only after the slide ends.
        switch (this.action) {
            case 0:
                mediaBinding = activity.mediaBinding;
                if (mediaBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                    throw null;
                }
                mediaBinding.layoutBg.animate().alpha(0.0F).setDuration(300L).start();
                return;
            case 1:
                mediaBinding = activity.mediaBinding;
                if (mediaBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                    throw null;
                }
                View mediaMenu = mediaBinding.mediaMenu;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaMenu, "mediaMenu");
                // GONE also takes the menu out of layout and touch handling;
                // AlbumMenuOpenContinuation sets it VISIBLE again.
                mediaMenu.setVisibility(View.GONE);
                return;
            case 2:
                mediaBinding = activity.mediaBinding;
                if (mediaBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                    throw null;
                }
                mediaBinding.layoutBg.animate().alpha(0.0F).setDuration(300L).start();
                return;
            default:
                // 展开菜单时：遮罩淡入
                mediaBinding = activity.mediaBinding;
                if (mediaBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                    throw null;
                }
                mediaBinding.layoutBg.animate().alpha(0.6F).setDuration(300L).start();
                return;
        }
    }
}
