/*
 * Starts two independent child coroutines in the receiver CoroutineScope for the image-process
 * screen, one running ImageProcessFlowCollector and one running ImageProcessStateCollector. Both
 * are launched before either finishes, so they run concurrently and neither waits for the other.
 * Both are children of that scope and are cancelled with it.
 */
package app.file.ui;

import com.ralterix.android.word.ui.file.ImageProcessActivity;

public final class ImageProcessLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Receiver stored by create and cast to CoroutineScope in invokeSuspend.
     */
    public Object value;
    public final ImageProcessActivity activity;

    public ImageProcessLaunchJob(ImageProcessActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ImageProcessLaunchJob imageProcessLaunchJob = new ImageProcessLaunchJob(this.activity, continuation);
        imageProcessLaunchJob.value = value;
        return imageProcessLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageProcessLaunchJob) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // One scope reference is reused, so both children share the same parent Job.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
        // DEFAULT start schedules the child at once; the returned Job is dropped.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageProcessFlowCollector(this.activity));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageProcessStateCollector(this.activity));
        return kotlin.Unit.INSTANCE;
    }
}
