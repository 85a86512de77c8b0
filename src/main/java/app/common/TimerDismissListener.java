package app.common;

import android.content.DialogInterface;

import java.util.Timer;

public final class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final app.dialog.CountdownTimerTask timerTask;
    public final Timer timer;

    public TimerDismissListener(app.dialog.CountdownTimerTask timerTask, Timer timer) {
        this.timerTask = timerTask;
        this.timer = timer;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        timerTask.cancel();
        timer.cancel();
    }
}
