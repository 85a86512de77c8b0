/*
 * Receives WeChat Pay results from the SDK. The intent goes to the `IWXAPI`, which calls back this
 * handler. `onResp` turns type 5 responses into success or error events on a `WechatManager`, then
 * finishes the activity. Responses of any other type just close it. The API object and the manager
 * come from Koin through lazies that are resolved on first use.
 */
package com.ralterix.android.word.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ErrorState;
import app.common.WechatManager;
import app.common.WechatPaySuccess;

import app.imagefiles.KoinResolver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


public final class WXPayEntryActivity extends AppCompatActivity implements KoinComponent, IWXAPIEventHandler {

    public final Lazy wxApi$delegate;

    /**
     * Despite its name, this resolves the `WechatManager` that `onResp` casts it to and emits pay
     * results on.
     */
    public final Lazy payViewModel$delegate;

    public WXPayEntryActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.wxApi$delegate = LazyKt.lazy(mode, new KoinResolver(this, 9));

        this.payViewModel$delegate = LazyKt.lazy(mode, new KoinResolver(this, 10));
    }

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IWXAPI api = (IWXAPI) this.wxApi$delegate.getValue();
        Intent intent = this.getIntent();
        // `handleIntent` parses the intent and calls `onResp` or `onReq` on this activity.
        api.handleIntent(intent, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps `getIntent` pointing at the newest intent before it is handled.
        this.setIntent(intent);

        IWXAPI api = (IWXAPI) this.wxApi$delegate.getValue();
        api.handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp response) {
        Intrinsics.checkNotNullParameter(response, "response");

        // Type 5 is the SDK's pay command; other response types emit no event.
        if (response.getType() == 5) {
            int errCode = response.errCode;
            Lazy payVmLazy = this.payViewModel$delegate;

            switch (errCode) {
                // Error code -2 means the user cancelled; the message text means "operation
                // cancelled".
                case -2:
                    WechatManager vm = (WechatManager) payVmLazy.getValue();
                    ErrorState error = new ErrorState("操作取消");
                    vm.emit(error);
                    break;
                case 0:
                    WechatManager vm2 = (WechatManager) payVmLazy.getValue();
                    // `errCode` is always 0 in this branch, so the success event always carries 0.
                    WechatPaySuccess success = new WechatPaySuccess(response.errCode);
                    vm2.emit(success);
                    break;
                // Every other code, including -1, is reported with the message "unknown error".
                default:
                    WechatManager vm3 = (WechatManager) payVmLazy.getValue();
                    ErrorState error3 = new ErrorState("未知错误");
                    vm3.emit(error3);
                    break;
            }
        }

        // Closes after every response, so the activity never stays on screen.
        this.finish();
    }

    @Override
    public final void onReq(BaseReq req) {
        // Requests are null-checked and otherwise ignored.
        Intrinsics.checkNotNullParameter(req, "req");
    }
}
