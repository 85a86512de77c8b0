/*
 * Coroutine body that opens the media directory menu. It makes mediaMenu visible and animates
 * flGroup to translationY 0 over 300 ms, with MediaAnimationRunnable code 3 fading layoutBg in as
 * the slide starts. When flGroup is found already at translationY 0, it is first moved to the
 * screen-height offset and layoutBg is set to alpha 0, so the slide starts from the closed
 * position. mediaBinding is read from the activity again before each use and must stay set
 * throughout.
 */
package app.camera;

import android.view.View;

import com.ralterix.android.word.databinding.LayoutMediaDirBinding;
import com.ralterix.android.word.ui.camera.AlbumActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AlbumMenuOpenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumActivity activity;

    public AlbumMenuOpenContinuation(AlbumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlbumMenuOpenContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AlbumMenuOpenContinuation albumMenuOpenContinuation = (AlbumMenuOpenContinuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        albumMenuOpenContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        AlbumActivity activity = this.activity;
        LayoutMediaDirBinding mediaBinding = this.activity.mediaBinding;
        if (mediaBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
            throw null;
        } else {
            View mediaMenu = mediaBinding.mediaMenu;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaMenu, "mediaMenu");
            // Made visible before the animation starts so the slide can be seen; the close
            // animation's end action sets it GONE again.
            mediaMenu.setVisibility(View.VISIBLE);
            mediaBinding = this.activity.mediaBinding;
            if (mediaBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                throw null;
            } else {
                // A value of exactly 0 means flGroup is in its open position, for example before
                // any close has run. After a finished close it sits at the screen-height offset,
                // so this reset is skipped.
                if (mediaBinding.flGroup.getTranslationY() == 0.0F) {
                    mediaBinding = this.activity.mediaBinding;
                    if (mediaBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                        throw null;
                    } else {
                        // Uses the same offset that AlbumMenuCloseContinuation animates to, so an
                        // open always starts from the closed position.
                        float translationY = CameraScreenSizes.screenHeight(this.activity);
                        mediaBinding.flGroup.setTranslationY(translationY);
                        mediaBinding = this.activity.mediaBinding;
                        if (mediaBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                            throw null;
                        } else {
                            // The overlay starts transparent so the fade-in from code 3 runs from
                            // alpha 0.
                            mediaBinding.layoutBg.setAlpha(0.0F);
                        }
                    }
                }

                mediaBinding = this.activity.mediaBinding;
                if (mediaBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                    throw null;
                } else {
                    // Code 3 falls to MediaAnimationRunnable's default branch, which fades
                    // layoutBg to alpha 0.6 over the same 300 ms as the slide.
                    mediaBinding.flGroup.animate().withStartAction(new MediaAnimationRunnable(activity, 3)).translationY(0.0F).setDuration(300L).start();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
