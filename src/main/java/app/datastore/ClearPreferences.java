/*
 * Suspend lambda over MutablePreferences that removes every stored entry. invoke makes a fresh
 * instance through create, binds the receiver to it and runs invokeSuspend. invokeSuspend finishes
 * in one step and returns Unit.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object preferences;

    public ClearPreferences(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object receiver, Continuation<?> completion) {
        // Arity 2 matches the receiver-plus-continuation signature of invoke.
        ClearPreferences clearPreferences = new ClearPreferences(2, completion);
        clearPreferences.preferences = receiver;
        return clearPreferences;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((ClearPreferences) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is resumed with a failure, so nothing is cleared in that case.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).clear();
        return Unit.INSTANCE;
    }
}
