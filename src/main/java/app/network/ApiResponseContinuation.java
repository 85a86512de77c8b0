package app.network;

import com.ralterix.android.extrainfo.network.ApiResponse;

import continuations.Continuation;

import functions.CoroutineLambda2;

import lambdas.SuspendLambda;

import runtime.Unit;

/**
 * Coroutine body that receives an ApiResponse, ignores it and completes with Unit. The create
 * method discards the received value.
 */
public final class ApiResponseContinuation extends SuspendLambda implements CoroutineLambda2 {
    public ApiResponseContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApiResponseContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        ApiResponseContinuation apiResponseContinuation = (ApiResponseContinuation) create((ApiResponse) pair, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and always returns Unit, whatever invokeSuspend returns.
        apiResponseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        return Unit.INSTANCE;
    }
}
