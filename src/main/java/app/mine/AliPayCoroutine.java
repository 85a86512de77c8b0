/*
 * Runs an Alipay SDK payment as a coroutine body. It takes the order string from a pay response
 * that already succeeded, hands it to a PayTask built on the VIP activity, and returns the SDK's
 * result map. invoke builds a fresh instance through create and runs invokeSuspend at once, so the
 * map reaches whoever called invoke.
 */
package app.mine;

import app.network.Result;
import app.network.SuccessResult;
import com.alipay.sdk.app.PayTask;
import com.ralterix.android.repository.network.api.model.PayData;
import com.ralterix.android.repository.network.api.model.PayResponse;
import com.ralterix.android.word.ui.mine.VipActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

//调起支付宝支付并返回支付结果
public final class AliPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipActivity activity;
    public final Result result;

    public AliPayCoroutine(final VipActivity activity, Result result, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, so no payment starts.
        kotlin.ResultKt.throwOnFailure(result);
        final PayTask payTask = new PayTask(activity);
        // Expects result to be a SuccessResult whose data is a PayResponse; any other result fails
        // this cast before the SDK is reached.
        PayResponse response = (PayResponse) ((SuccessResult) this.result).data;
        String str;
        final PayData data = response.getPayData();
        // When the response carries no pay data, null is passed on as the order string.
        if (data != null) {
            str = data.getApplyPayStr();
        } else {
            str = null;
        }
        Map<String, String> map = payTask.payV2(str, true);
        return map;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // value is ignored; the new instance reuses the same activity and response.
        final AliPayCoroutine aliPayCoroutine = new AliPayCoroutine(activity, result, continuation);
        return aliPayCoroutine;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Unlike the other coroutines here, invoke returns invokeSuspend's result, which is the
        // payment map.
        return ((AliPayCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
