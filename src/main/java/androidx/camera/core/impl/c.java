package androidx.camera.core.impl;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ralterix.android.word.databinding.DialogLoadingImportBinding;

/**
 * The app's Runnables grouped under one name, chosen by index. 17 (LoadingDialog2): starts the
 * endless rotation of the loading image.
 */
public final class c implements Runnable {
    public final Object target;
    public final int index;

    public c(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 17: {
                RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1000L);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                ((DialogLoadingImportBinding) target).ivLoading.startAnimation(rotate);
                break;
            }
            default:
                break;
        }
    }
}
