/*
 * Dismiss listener that stops a countdown. When the dialog closes, it cancels the
 * CountdownTimerTask and then its Timer.
 */
package app.common;

import android.content.DialogInterface;

import java.util.Timer;

import app.dialog.CountdownTimerTask;

public final class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final CountdownTimerTask timerTask;
    public final Timer timer;

    public TimerDismissListener(CountdownTimerTask timerTask, Timer timer) {
        this.timerTask = timerTask;
        this.timer = timer;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        timerTask.cancel();
        // Timer.cancel also drops every task the timer has scheduled and lets its thread end, so
        // this Timer cannot schedule anything afterwards.
        timer.cancel();
    }
}
