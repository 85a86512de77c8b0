package listener;

import android.app.Activity;
import android.view.View;

/** A click that acts on its screen. Kind 6 (the in-app browser's top-bar back button): close the screen. */
public final class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 6) {
            activity.finish();
        }
    }
}
