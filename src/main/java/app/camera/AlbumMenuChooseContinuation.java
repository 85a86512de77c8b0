/*
 * Hides the album's folder menu once a folder is chosen. It runs as a coroutine block that reads
 * the activity's media binding and starts a 300 ms slide of flGroup off-screen.
 * MediaAnimationRunnable kind 2 runs as the slide starts, and AlbumFolderLoadAction hides the menu
 * and loads the keyword's folder once it ends. Nothing in it suspends.
 */
package app.camera;

import com.ralterix.android.word.databinding.LayoutMediaDirBinding;
import com.ralterix.android.word.ui.camera.AlbumActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Slides the media panel away with the same fade as the collapse path. The end action is built
 * from the activity and keyword, so it runs only after the 300 ms slide.
 */
public final class AlbumMenuChooseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumActivity activity;
    public final String keyword;

    public AlbumMenuChooseContinuation(AlbumActivity activity, String keyword, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlbumMenuChooseContinuation(this.activity, this.keyword, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create gives a fresh copy bound to the continuation; the scope value is not used.
        AlbumMenuChooseContinuation albumMenuChooseContinuation = (AlbumMenuChooseContinuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        albumMenuChooseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // The target offset is the display height: on a 2400 px tall display, flGroup slides to
        // translationY 2400.
        AlbumActivity activity = this.activity;
        LayoutMediaDirBinding mediaBinding = this.activity.mediaBinding;
        // An unset mediaBinding throws here, so no animation or folder load starts.
        if (mediaBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
            throw null;
        } else {

            // 开始执行隐藏动画：保证 Overlay 开始淡出
            mediaBinding.flGroup.animate().withStartAction(new MediaAnimationRunnable(activity, 2)).withEndAction(new AlbumFolderLoadAction(22, activity, this.keyword)).translationY(CameraScreenSizes.screenHeight(this.activity)).setDuration(300L).start();

        }

        // This returns at once; the slide and the load finish later, on the view's animation
        // timing.
        return Unit.INSTANCE;
    }
}
