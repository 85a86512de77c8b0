/*
 * Forwards progress changes from a seek bar on a FocusPreView to that view's focus listener as an
 * exposure value, and does nothing when no listener is set. The touch start and stop callbacks are
 * empty.
 */
package app.camera;

import android.widget.SeekBar;

import com.ralterix.android.word.ui.camera.CaptureFragment;
import com.ralterix.android.word.ui.camera.FocusPreView;

/**
 * 作用：处理焦距调整拖动事件
 */
public final class FocusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FocusPreView focusView;

    public FocusSeekBarListener(FocusPreView preview) {
        this.focusView = preview;
    }

    public final void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        FocusMenuInterface listener = this.focusView.getFocusListener();
        // The listener is cast to CaptureFragment, and the progress value goes through unchanged
        // whether or not the user moved the bar.
        if (listener != null) {
            ((CaptureFragment) listener).setExposure(progressValue);
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
