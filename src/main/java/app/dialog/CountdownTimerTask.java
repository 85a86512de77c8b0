package app.dialog;

import android.app.Activity;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

/**
 * The confirm button's countdown: each tick shows the seconds left on the disabled button; at 0 the
 * button gets its own text back, is enabled and the timer stops. Ticks run on the timer's thread and
 * change the button on the UI thread.
 */
public final class CountdownTimerTask extends TimerTask {
    public final Activity activity;
    public final Ref.IntRef counter;
    public final Timer timer;
    public final TextView okButton;
    private final CharSequence text;

    public CountdownTimerTask(Activity activity, Ref.IntRef counter, Timer timer, TextView okButton) {
        this.activity = activity;
        this.counter = counter;
        this.timer = timer;
        this.okButton = okButton;
        this.text = okButton.getText();
    }

    @Override
    public final void run() {
        activity.runOnUiThread(() -> {
            if (counter.element > 0) {
                okButton.setEnabled(false);
                okButton.setText(text + "(" + counter.element + "s)");
                counter.element--;
            } else {
                okButton.setEnabled(true);
                okButton.setText(text);
                timer.cancel();
            }
        });
    }
}
