/*
 * Coroutine body that starts VipPayBlock for the VIP activity as a child coroutine in the scope
 * captured by create, then returns at once. invoke always calls create first, which is what gives
 * scope its value.
 */
package app.mine;

import com.ralterix.android.word.ui.mine.VipActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VipPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipActivity activity;
    /**
     * Written only by create and read by invokeSuspend as a CoroutineScope.
     */
    public Object scope;

    public VipPayCoroutine(final VipActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity =activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Fire-and-forget: launch returns a job that is not kept, so this body ends before the
        // payment block does.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VipPayBlock(activity));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final VipPayCoroutine scopedCoroutine = new VipPayCoroutine(activity, continuation);
        scopedCoroutine.scope = value;
        return scopedCoroutine;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((VipPayCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        // Unit is returned no matter what invokeSuspend produced.
        return Unit.INSTANCE;
    }
}
