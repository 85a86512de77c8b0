package suspendable;

import basics.VoidValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import suspension.Resumption;

/**
 * The code's name for a suspend lambda written out by hand. The blocks never suspend: runWith makes the
 * block for its value (a TaskScope or an emitted item) and runs its body once.
 */
public abstract class SuspendBlock extends SuspendLambda implements Resumption {

    protected SuspendBlock(int arity, Resumption completion) {
        super(arity, completion);
    }

    public abstract Resumption create(Object value, Resumption completion);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, (Resumption) null);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public final Object runWith(Object value) {
        return ((SuspendBlock) create(value, (Resumption) null)).invokeSuspend(VoidValue.INSTANCE);
    }
}
