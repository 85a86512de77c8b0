package suspendable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda written out by hand. The blocks never suspend: runWith makes the
 * block for its value (a CoroutineScope or an emitted item) and runs its body once.
 */
public abstract class SuspendBlock extends SuspendLambda {

    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public final Object runWith(Object value) {
        return ((SuspendBlock) (Continuation) create(value, (Continuation) null)).invokeSuspend(Unit.INSTANCE);
    }
}
