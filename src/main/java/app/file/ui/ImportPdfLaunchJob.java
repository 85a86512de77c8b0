/*
 * Launches one child coroutine in the receiver CoroutineScope that runs ImportPdfStateCollector
 * for the import-PDF activity, and returns without waiting for it. invoke builds a fresh instance
 * on each call through create, which stores the scope in value before invokeSuspend casts and uses
 * it.
 */
package app.file.ui;

import com.ralterix.android.word.ui.file.ImportPdfActivity;

public final class ImportPdfLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Receiver stored by create; it must be a CoroutineScope.
     */
    public Object value;
    public final ImportPdfActivity activity;

    public ImportPdfLaunchJob(ImportPdfActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ImportPdfLaunchJob importPdfLaunchJob = new ImportPdfLaunchJob(this.activity, continuation);
        importPdfLaunchJob.value = value;
        return importPdfLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportPdfLaunchJob) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext keeps the scope's own context, and DEFAULT schedules the child at
        // once.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.value, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportPdfStateCollector(this.activity));
        return kotlin.Unit.INSTANCE;
    }
}
