/*
 * A two-argument suspend lambda for an ImportPdfActivity that only starts another coroutine.
 * invoke casts its first argument to CoroutineScope, gets a fresh copy from create with that scope
 * stored, and runs invokeSuspend on it directly. invokeSuspend rethrows a failed result and then
 * passes CoroutineLauncher.launch the stored scope and a new ImportPdfJob for the activity, whose
 * second argument is null.
 */
package app.file.ui;

import com.ralterix.android.word.ui.file.ImportPdfActivity;

import util.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands the PDF import job to CoroutineLauncher.launch, using the scope this lambda is invoked with.
 */
public final class ImportPdfLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays null on an instance built by the constructor; create sets it on each copy it returns.
     */
    public Object launchScope;
    public final ImportPdfActivity activity;

    public ImportPdfLaunch(ImportPdfActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        ImportPdfLaunch launch = new ImportPdfLaunch(activity, completion);
        // Keeps the invoking scope in launchScope so that invokeSuspend launches into it.
        launch.launchScope = obj;
        return launch;
    }

    /**
     * Every call works on its own copy, so two invocations do not share launchScope.
     */
    @Override
    @Nullable
    public final Object invoke(@Nullable Object coroutineScope, @Nullable Object continuation) {
        ((ImportPdfLaunch) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineLauncher.launch((CoroutineScope) launchScope, null, null, new ImportPdfJob(activity, null), 3);
        return Unit.INSTANCE;
    }
}
