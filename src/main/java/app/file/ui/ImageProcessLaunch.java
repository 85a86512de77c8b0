/*
 * Runs as a two-argument suspend lambda for an ImageProcessActivity. invoke casts its first
 * argument to CoroutineScope, builds a fresh copy through create that stores that scope, and calls
 * invokeSuspend on that copy at once, without suspending. invokeSuspend rethrows any failure
 * carried in its argument and then uses CoroutineLauncher.launch to start an
 * ImageProcessCountCollector for the same activity in the stored scope.
 */
package app.file.ui;

import com.ralterix.android.word.ui.file.ImageProcessActivity;

import util.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands the image processing job to CoroutineLauncher.launch, using the scope this lambda is invoked
 * with.
 */
public final class ImageProcessLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on an instance made by the constructor alone; only the copies that create makes hold a
     * scope.
     */
    public Object launchScope;
    public final ImageProcessActivity activity;

    public ImageProcessLaunch(ImageProcessActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        ImageProcessLaunch launch = new ImageProcessLaunch(activity, completion);
        // launchScope keeps the invoking scope so that invokeSuspend can launch into it.
        launch.launchScope = obj;
        return launch;
    }

    /**
     * Each call gets a new instance, so the scopes of separate calls stay apart.
     */
    @Override
    @Nullable
    public final Object invoke(@Nullable Object coroutineScope, @Nullable Object continuation) {
        ((ImageProcessLaunch) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineLauncher.launch((CoroutineScope) launchScope, null, null, new ImageProcessCountCollector(activity), 3);
        return Unit.INSTANCE;
    }
}
