package app.camera;

import android.view.View;

/** The top menu's buttons (close, flash, settings), answered by CaptureFragment. */
public interface TopMenuInterface {
    void onClickFinish();

    void onClickFlash(View view);

    void onClickSetting();
}
