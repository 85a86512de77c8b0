package app.file.ui;

import com.ralterix.android.word.ui.file.FileEditActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileEditLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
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

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileEditLaunchJob fileEditLaunchJob = new FileEditLaunchJob(this.activity, continuation);
        fileEditLaunchJob.value = value;
        return fileEditLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileEditLaunchJob) create(obj, (Continuation) obj2)).invokeSuspend(d9.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        d1.d.t((CoroutineScope) this.value, null, null, new FileEditTransferCollector(this.activity, null), 3);
        return d9.n_2.a;
    }
}
