/*
 * Starts the file-edit screen's collecting work. When run with a CoroutineScope as its receiver,
 * it launches one child coroutine in that scope that runs FileEditTransferCollector for the
 * activity, then returns at once without waiting for that child. create must store the receiver in
 * value before invokeSuspend reads it, and invoke does this by building a fresh instance on every
 * call.
 */
package app.file.ui;

import com.ralterix.android.word.ui.file.FileEditActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileEditLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create; invokeSuspend casts it to CoroutineScope, so any other object
     * fails with ClassCastException.
     */
    public Object value;
    public final FileEditActivity activity;

    public FileEditLaunchJob(FileEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /** The Kotlin caller's form (FileEditStartCoroutine): no continuation yet. */
    public FileEditLaunchJob(FileEditActivity activity) {
        this(activity, null);
    }

    /**
     * Each call returns a new instance sharing the same activity, so one instance can be started
     * several times without sharing receiver state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileEditLaunchJob fileEditLaunchJob = new FileEditLaunchJob(this.activity, continuation);
        fileEditLaunchJob.value = value;
        return fileEditLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes Unit as the resume result, so throwOnFailure in invokeSuspend does not throw on
        // this path.
        return ((FileEditLaunchJob) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // child immediately; the returned Job is dropped, so the child is cancelled only through
        // the scope.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.value, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileEditTransferCollector(this.activity, null));
        return kotlin.Unit.INSTANCE;
    }
}
