package app.file.ui;

import com.ralterix.android.word.ui.file.ImageProcessActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collector for progress values. Each emitted Integer becomes the activity's current status.
 */
public final class ImageProcessProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ImageProcessActivity activity;

    public ImageProcessProgressUpdate(ImageProcessActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        ImageProcessProgressUpdate flowCollector = new ImageProcessProgressUpdate(activity, completion);
        // L$0 carries the emitted value into invokeSuspend.
        flowCollector.L$0 = obj;
        return flowCollector;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object num, @Nullable Object continuation) {
        ((ImageProcessProgressUpdate) create((Integer) num, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Integer value = (Integer) L$0;
        // A null emission is stored as 0. Each value replaces the previous status rather than
        // adding to it.
        int intValue = value != null ? value.intValue() : 0;
        activity.status = intValue;
        return Unit.INSTANCE;
    }
}
