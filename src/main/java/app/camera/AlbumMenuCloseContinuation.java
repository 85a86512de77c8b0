/*
 * Coroutine body that closes the media directory menu by animating flGroup's translationY to the
 * value of CameraScreenSizes.screenHeight over 300 ms. The animation's start action,
 * MediaAnimationRunnable code 0, fades the layoutBg overlay to alpha 0. Its end action, code 1,
 * sets mediaMenu to GONE once the slide finishes. It pairs with AlbumMenuOpenContinuation, which
 * animates flGroup back to translationY 0. The activity's mediaBinding must be set.
 */
package app.camera;

import com.ralterix.android.word.databinding.LayoutMediaDirBinding;
import com.ralterix.android.word.ui.camera.AlbumActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AlbumMenuCloseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumActivity activity;

    public AlbumMenuCloseContinuation(AlbumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the activity is carried into the new instance.
        return new AlbumMenuCloseContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AlbumMenuCloseContinuation albumMenuCloseContinuation = (AlbumMenuCloseContinuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        albumMenuCloseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        AlbumActivity activity = this.activity;
        // Read once here; the start and end runnables read mediaBinding from the activity again
        // when they run.
        LayoutMediaDirBinding mediaBinding = this.activity.mediaBinding;
        if (mediaBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
            throw null;
        } else {

            // 收起菜单：遮罩淡出，动画结束后隐藏菜单
            mediaBinding.flGroup.animate().withStartAction(new MediaAnimationRunnable(activity, 0)).withEndAction(new MediaAnimationRunnable(activity, 1)).translationY(CameraScreenSizes.screenHeight(this.activity)).setDuration(300L).start();

        }

        return Unit.INSTANCE;
    }
}
