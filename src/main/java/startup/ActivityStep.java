package startup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

/**
 * Waits until the screen is resumed before the chain goes on, so that a following dialog is shown over a
 * visible screen; it is skipped once the screen is finishing.
 */
public final class ActivityStep implements Step {
    private final FragmentActivity activity;

    public ActivityStep(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canRun() {
        return !activity.isFinishing();
    }

    @Override
    public void run(StepChain chain) {
        Lifecycle lifecycle = activity.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            chain.next();
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                lifecycle.removeObserver(this);
                chain.next();
            }
        });
    }
}
