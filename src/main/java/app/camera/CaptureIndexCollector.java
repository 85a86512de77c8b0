/*
 * Coroutine lambda that takes Integer values for a CaptureFragment. create makes a fresh instance
 * per value, and invoke runs that instance's body at once without suspending. Each call leaves
 * remainingCount holding the latest value.
 */
package app.camera;

import com.ralterix.android.word.ui.camera.CaptureFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Copies each emitted Integer into the fragment's remainingCount.
 */
public final class CaptureIndexCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureFragment fragment;
    public Object value;

    public CaptureIndexCollector(CaptureFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CaptureIndexCollector captureIndexCollector = new CaptureIndexCollector(this.fragment, continuation);
        captureIndexCollector.value = value;
        return captureIndexCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Integer num = (Integer) value;
        Continuation continuation = (Continuation) completion;
        // The cast is safe because create always returns this class. The result of invokeSuspend
        // is discarded, and Unit is always returned.
        CaptureIndexCollector captureIndexCollector = (CaptureIndexCollector) create(num, continuation);
        Unit unit = Unit.INSTANCE;
        captureIndexCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the resume argument is a failed Result; invoke passes Unit, so on that
        // path nothing is thrown.
        kotlin.ResultKt.throwOnFailure(obj);
        Integer num = (Integer) this.value;
        // A null emission resets the count to 0 instead of throwing.
        this.fragment.remainingCount = num != null ? num.intValue() : 0;
        return Unit.INSTANCE;
    }
}
