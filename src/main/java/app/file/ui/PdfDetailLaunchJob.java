/*
 * Launches one child coroutine in the receiver CoroutineScope that runs PdfDetailFlowCollector for
 * the PDF detail activity, then returns at once. Each invoke goes through create, which makes a
 * fresh instance and stores the scope in value so that invokeSuspend can cast and use it.
 */
package app.file.ui;

import com.ralterix.android.word.ui.file.PdfDetailActivity;

public final class PdfDetailLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Receiver stored by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object value;
    public final PdfDetailActivity activity;

    public PdfDetailLaunchJob(PdfDetailActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PdfDetailLaunchJob pdfDetailLaunchJob = new PdfDetailLaunchJob(this.activity, continuation);
        pdfDetailLaunchJob.value = value;
        return pdfDetailLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfDetailLaunchJob) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The child's Job is discarded, so the child can be stopped only through the scope.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.value, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PdfDetailFlowCollector(this.activity));
        return kotlin.Unit.INSTANCE;
    }
}
