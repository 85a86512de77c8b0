/*
 * Starts a WeChat payment from a pay response that already succeeded on the VIP screen. It reaches
 * the WeChat API through the view model's lazily created WechatManager. If the WeChat app is
 * installed, it copies the order fields from the response into a PayReq and sends it; otherwise it
 * emits an ErrorState through the manager. The body returns only Unit, so the payment outcome does
 * not come back through this coroutine.
 */
package app.mine;

import app.common.ErrorState;
import app.common.WechatManager;
import app.network.Result;
import app.network.SuccessResult;
import com.ralterix.android.repository.network.api.model.PayResponse;
import com.ralterix.android.word.ui.mine.VipActivity;
import com.ralterix.android.word.viewmodel.VipViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

//调起微信支付，未安装微信时发出提示
public final class WeChatPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipActivity activity;
    public final Result result;

    public WeChatPayCoroutine(final VipActivity activity, Result result, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        VipViewModel model = activity.getViewModel();
        // This cast runs before the install check, so a result that is not a SuccessResult holding
        // a PayResponse fails even when WeChat is missing.
        PayResponse response = (PayResponse) ((SuccessResult) this.result).data;
        // getValue creates the manager on first use and returns that same instance afterwards.
        WechatManager manager = (WechatManager) model.wechatManagerLazy.getValue();
        Lazy api = manager.wxApi;
        // The install check and the later sendReq read the same lazy API, so both use one
        // instance.
        if (((IWXAPI) api.getValue()).isWXAppInstalled()) {
            // Each field is copied unchanged from the response except the timestamp.
            PayReq req = new PayReq();
            req.appId = response.getAppid();
            req.partnerId = response.getPartnerid();
            req.prepayId = response.getPrepayid();
            req.nonceStr = response.getNoncestr();
            // The response's timestamp is turned into its decimal string, for example 1234 becomes
            // "1234".
            req.timeStamp = String.valueOf(response.getTimestamp());
            req.packageValue = response.getPackage();
            req.sign = response.getSign();
            ((IWXAPI) api.getValue()).sendReq(req);
        } else {
            ErrorState state = new ErrorState("\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1");
            // The message is handed to the manager's emit rather than shown by the activity
            // directly.
            manager.emit(state);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // value is ignored; the copy reuses the activity and the stored response.
        final WeChatPayCoroutine innerSuspendLamda = new WeChatPayCoroutine(activity, result, continuation);
        return innerSuspendLamda;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((WeChatPayCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
