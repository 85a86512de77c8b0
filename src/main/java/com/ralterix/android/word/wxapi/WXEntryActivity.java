/*
 * Receives callbacks from the WeChat SDK. The activity hands each intent it gets to the `IWXAPI`,
 * which calls back `onReq` or `onResp` on this handler. `onResp` turns login-authorisation results
 * (type 1) and message-sharing results (type 2) into events emitted on the `WechatManager`. It
 * then finishes the activity, whatever the type. Both dependencies come from Koin through lazies
 * that are resolved on first use.
 */
package com.ralterix.android.word.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ErrorState;
import app.common.WechatAuthSuccess;
import app.common.WechatManager;
import app.common.WechatShareSuccess;

import app.imagefiles.KoinResolver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


public final class WXEntryActivity extends AppCompatActivity implements KoinComponent, IWXAPIEventHandler {

    public final Lazy wxApi$delegate;

    public final Lazy wechatManager$delegate;

    public WXEntryActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.wxApi$delegate = LazyKt.lazy(mode, new KoinResolver(this, 7));

        this.wechatManager$delegate = LazyKt.lazy(mode, new KoinResolver(this, 8));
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
        // Stores the new intent, so any later `getIntent` returns it rather than the one the
        // activity started with.
        this.setIntent(intent);

        IWXAPI api = (IWXAPI) this.wxApi$delegate.getValue();
        api.handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp response) {
        Intrinsics.checkNotNullParameter(response, "response");

        // Type 1 is the SDK's `SendAuth` command and type 2 is the send-message-to-WeChat command.
        // Error code -4 means authorisation denied, -2 means the user cancelled, and 0 means
        // success. Any other type emits nothing.
        if (response.getType() == 1) {
            int errCode = response.errCode;
            switch (errCode) {
                case -4:
                    getWechatManager().emit(new ErrorState("请求被拒绝"));
                    break;
                case -2:
                    getWechatManager().emit(new ErrorState("操作取消"));
                    break;
                case 0:
                    // The cast is valid because type 1 responses are `SendAuth.Resp`;
                    // `checkNotNull` throws if the success response carries no code.
                    String code = ((SendAuth.Resp) response).code;
                    WechatManager vm = getWechatManager();
                    Intrinsics.checkNotNull(code);
                    vm.emit(new WechatAuthSuccess(code));
                    break;
                default:
                    // The message text means "unknown error"; every code other than -4, -2 and 0
                    // ends up here.
                    getWechatManager().emit(new ErrorState("未知错误"));
                    break;
            }
        } else if (response.getType() == 2) {
            int errCode = response.errCode;
            switch (errCode) {
                case -2:
                    getWechatManager().emit(new ErrorState("操作取消"));
                    break;
                case 0:
                    WechatManager vm = getWechatManager();
                    // This is always 0 here, because this branch only runs on success.
                    int code = response.errCode;
                    vm.emit(new WechatShareSuccess(code));
                    break;
                default:
                    getWechatManager().emit(new ErrorState("未知错误"));
                    break;
            }
        }

        // The activity exists only to relay the result, so it closes after every response.
        this.finish();
    }

    public final WechatManager getWechatManager() {
        // The manager is resolved on the first response and reused after that.
        return (WechatManager) this.wechatManager$delegate.getValue();
    }

    @Override
    public final void onReq(BaseReq req) {
        // Incoming requests are null-checked and otherwise ignored.
        Intrinsics.checkNotNullParameter(req, "req");
    }
}
