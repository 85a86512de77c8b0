/*
 * A two-argument suspend lambda for a PdfPreviewActivity whose one job is to start a
 * PdfPreviewFlowCollector. invoke casts its first argument to CoroutineScope, has create build a
 * copy that holds that scope, and calls invokeSuspend on the copy at once. After rethrowing any
 * failure in its argument, invokeSuspend passes CoroutineLauncher.launch the stored scope and a
 * collector for the same activity.
 */
package app.file.ui;

import com.ralterix.android.word.ui.file.PdfPreviewActivity;

import util.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands the PDF preview job to CoroutineLauncher.launch, using the scope this lambda receives when
 * invoked.
 */
public final class PdfPreviewLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only a copy from create has this set; an instance made straight from the constructor keeps
     * null here.
     */
    public Object launchScope;
    public final PdfPreviewActivity activity;

    public PdfPreviewLaunch(PdfPreviewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        PdfPreviewLaunch launch = new PdfPreviewLaunch(activity, completion);
        // The invoking scope is kept in launchScope so that invokeSuspend can pass it on.
        launch.launchScope = obj;
        return launch;
    }

    /**
     * create returns a new object on each call, so scopes from separate calls stay apart.
     */
    @Override
    @Nullable
    public final Object invoke(@Nullable Object coroutineScope, @Nullable Object continuation) {
        ((PdfPreviewLaunch) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineLauncher.launch((CoroutineScope) launchScope, null, null, new PdfPreviewFlowCollector(activity), 3);
        return Unit.INSTANCE;
    }
}
