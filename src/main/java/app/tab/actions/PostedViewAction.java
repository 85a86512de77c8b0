package app.tab.actions;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.ralterix.android.word.databinding.DialogLoadingImportBinding;
import com.ralterix.android.word.ui.fragment.TabFileFragment;

import app.common.StoragePermissions;

/**
 * The app's posted view actions, by kind. Kind 17 (MessageLoadingDialog): spins the loading icon for as long as the
 * dialog shows. Kind 18 (TabFileFragment, on resume): without media access the tab reloads, which asks for it again;
 * with it the tab lists the folders as they are now (a PDF import or a batch delete may have changed them; access may
 * have been allowed in the settings meanwhile), as an allowed request does.
 */
public final class PostedViewAction implements Runnable {
    private final Object target;
    private final int kind;

    public PostedViewAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ObjectAnimator spin = ObjectAnimator.ofFloat(((DialogLoadingImportBinding) target).ivLoading, "rotation", 0f, 360f);
            spin.setDuration(1000L);
            spin.setRepeatCount(ValueAnimator.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            spin.start();
        } else if (kind == 18) {
            TabFileFragment fragment = (TabFileFragment) target;
            if (!StoragePermissions.hasMediaAccess(fragment.requireContext())) {
                fragment.needsReload = true;
                fragment.reloadData();
            } else {
                new TabFileListUpdater(fragment, null).invoke(fragment.getViewModel().uiState.getValue(), null);
                fragment.getViewModel().increment();
            }
        }
    }
}
