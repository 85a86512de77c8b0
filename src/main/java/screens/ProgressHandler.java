package screens;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the in-app browser's progress bar from SimpleBrowserActivity.sendProgressMessage:
 * {@link #PROGRESS} (arg1 = the progress to reach, arg2 = the animation's duration in ms) shows the bar
 * and animates it there; {@link #GONE} resets and hides it.
 */
public final class ProgressHandler extends Handler {
    public static final int PROGRESS = 0;
    public static final int GONE = 1;

    private final ProgressBar progressBar;
    private ObjectAnimator animator;

    public ProgressHandler(ProgressBar progressBar) {
        super(Looper.getMainLooper());
        this.progressBar = progressBar;
    }

    @Override
    public void handleMessage(Message msg) {
        if (animator != null) {
            animator.cancel();
        }
        if (msg.what == PROGRESS) {
            progressBar.setVisibility(View.VISIBLE);
            animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), msg.arg1);
            animator.setDuration(msg.arg2);
            animator.start();
        } else if (msg.what == GONE) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
        }
    }
}
