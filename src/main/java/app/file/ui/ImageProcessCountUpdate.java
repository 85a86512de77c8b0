package app.file.ui;

import com.ralterix.android.word.ui.file.ImageProcessActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collector for the usable page count. Each emitted Integer becomes the activity's usableCount.
 */
public final class ImageProcessCountUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object count;
    public final ImageProcessActivity activity;

    public ImageProcessCountUpdate(ImageProcessActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        ImageProcessCountUpdate update = new ImageProcessCountUpdate(activity, completion);
        // count carries the emitted value into invokeSuspend.
        update.count = obj;
        return update;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object num, @Nullable Object continuation) {
        ((ImageProcessCountUpdate) create((Integer) num, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Integer value = (Integer) count;
        // A null emission is stored as 0. Each value replaces the previous usableCount rather than
        // adding to it.
        int intValue = value != null ? value.intValue() : 0;
        activity.usableCount = intValue;
        return Unit.INSTANCE;
    }
}
