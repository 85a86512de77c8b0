/*
 * Coroutine body that takes an ApiResponse and does nothing but rethrow a failed Result;
 * invokeSuspend returns Unit. create always builds the new instance with arity 2, whatever arity
 * this one was made with.
 */
package app.network;

import com.ralterix.android.extrainfo.network.ApiResponse;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ApiResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * arity goes straight to SuspendLambda; create passes 2, matching the two arguments of invoke.
     */
    public ApiResponseContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApiResponseContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        // An argument that is not an ApiResponse fails this cast with ClassCastException before
        // invokeSuspend runs.
        ApiResponseContinuation apiResponseContinuation = (ApiResponseContinuation) create((ApiResponse) pair, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        apiResponseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
