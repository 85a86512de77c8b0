/*
 * Coroutine body that takes an Integer and stores it in the home fragment's remainingScans field.
 */
package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class TabHomeOffsetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final TabHomeFragment fragment;

    public TabHomeOffsetSuspend(TabHomeFragment tabHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabHomeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabHomeOffsetSuspend offsetSuspend = new TabHomeOffsetSuspend(fragment, continuation);
        // The value handed to invoke lives on the new instance. invoke accepts only an Integer, or
        // null, as its first argument.
        offsetSuspend.value = obj;
        return offsetSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is written synchronously on the caller's thread before invoke returns Unit.
        TabHomeOffsetSuspend continuation = (TabHomeOffsetSuspend) create((Integer) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Integer num = (Integer) this.value;
        // A null value is written as 0. For example, 7 stores 7 and null stores 0.
        fragment.remainingScans = num != null ? num.intValue() : 0;
        return Unit.INSTANCE;
    }
}
