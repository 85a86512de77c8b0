/*
 * Coroutine body that publishes a network result to the view model's vipLiveData. It publishes the
 * data of a SuccessResult, or null for any other Result, including a null vipState.
 */
package app.imagefiles;

import com.ralterix.android.word.viewmodel.VipViewModel;

import kotlin.Unit;
import app.network.Result;
import app.network.SuccessResult;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateVipSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result vipState;
    public final VipViewModel viewModel;

    public UpdateVipSuspend(Result vipState, VipViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.vipState = vipState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores its value argument and carries the same result and view model into a
        // fresh instance.
        return new UpdateVipSuspend(vipState, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateVipSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before vipLiveData is touched.
        kotlin.ResultKt.throwOnFailure(result);
        Result vip = vipState;
        if (vip instanceof SuccessResult) {
            viewModel.vipLiveData.setValue(((SuccessResult) vip).data);
        } else {
            // Any non-success result clears the value instead of leaving the previous one in
            // place.
            viewModel.vipLiveData.setValue(null);
        }

        return Unit.INSTANCE;
    }
}
