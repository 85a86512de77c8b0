/*
 * A two-argument suspend lambda for a WordDetailActivity that starts a WordDetailJob. invoke casts
 * its first argument to CoroutineScope, lets create build a copy that holds this scope, and runs
 * invokeSuspend on the copy straight away. invokeSuspend rethrows a failed result and then hands
 * CoroutineLauncher.launch the stored scope and a new WordDetailJob for the activity, whose second
 * argument is null.
 */
package app.file.ui;

import com.ralterix.android.word.ui.file.WordDetailActivity;

import util.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands the word detail job to CoroutineLauncher.launch, using the scope given when this lambda is
 * invoked.
 */
public final class WordDetailLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the copy it returns; the constructor leaves it null.
     */
    public Object launchScope;
    public final WordDetailActivity activity;

    public WordDetailLaunch(WordDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        WordDetailLaunch launch = new WordDetailLaunch(activity, completion);
        // launchScope stores the invoking scope for use as the launch scope in invokeSuspend.
        launch.launchScope = obj;
        return launch;
    }

    /**
     * Each call launches from a fresh copy made by create, with its own launchScope.
     */
    @Override
    @Nullable
    public final Object invoke(@Nullable Object coroutineScope, @Nullable Object continuation) {
        ((WordDetailLaunch) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineLauncher.launch((CoroutineScope) launchScope, null, null, new WordDetailJob(activity, null), 3);
        return Unit.INSTANCE;
    }
}
