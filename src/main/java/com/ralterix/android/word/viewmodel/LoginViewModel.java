/*
 * Drives the login screen. buildAgreementText builds the consent line with two link spans.
 * loginWithWeChat checks that the app behind the IWXAPI client is installed, then writes Loading
 * or an ErrorState into the helper's state flow before sending an auth request. loginState exposes
 * the helper's adapter flow. Both dependencies come from lazy Koin lookups.
 */
package com.ralterix.android.word.viewmodel;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.lifecycle.ViewModel;

import app.common.ErrorState;
import app.common.Finished;
import app.common.LinkSpan;
import app.common.Loading;
import app.common.WechatManager;
import app.inject.KoinLazyFactory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;


public final class LoginViewModel extends ViewModel implements KoinComponent {
    public final Lazy wxApi;
    public final Lazy wxHelper;
    public final StateFlow loginState;
    public final MutableStateFlow uiState;

    public LoginViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.wxApi = LazyKt.lazy(mode, new KoinLazyFactory(this, 28));
        this.wxHelper = LazyKt.lazy(mode, new KoinLazyFactory(this, 29));
        // Reading wxHelper here resolves it during construction, so Koin must already provide it
        // when the view model is created.
        this.loginState = ((WechatManager) this.wxHelper.getValue()).stateFlowAdapter;
        this.uiState = StateFlowKt.MutableStateFlow(Finished.INSTANCE);
    }

    public static SpannedString buildAgreementText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f");
        // Each link is made by SpanFormatter from bracketed text and a LinkSpan holding the policy
        // URL, primaryColor and a fixed label; a fixed connector joins the two links.
        builder.append(text.SpanFormatter.format("\u300a\u7528\u6237\u534f\u8bae\u300b",
                new Object[]{new LinkSpan(urls.PolicyLinks.userAgreement(), context.getColor(R.color.primaryColor), "\u7528\u6237\u534f\u8bae")}));
        builder.append("\u548c");
        builder.append(text.SpanFormatter.format("\u300a\u9690\u79c1\u653f\u7b56\u300b",
                new Object[]{new LinkSpan(urls.PolicyLinks.privacyPolicy(), context.getColor(R.color.primaryColor), "\u9690\u79c1\u653f\u7b56")}));
        return new SpannedString(builder);
    }

    public final void loginWithWeChat() {
        WechatManager wxHelper = (WechatManager)this.wxHelper.getValue();
        // The installed check comes first; if the app is missing, only an ErrorState with a fixed
        // message is set and no request is sent.
        boolean wxAppInstalled = ((IWXAPI) wxHelper.wxApi.getValue()).isWXAppInstalled();
        MutableStateFlow state = wxHelper.stateFlow;
        if (wxAppInstalled) {
            // Loading is set before sendReq, so observers see it while the request is being handed
            // off.
            state.setValue(Loading.INSTANCE);
            SendAuth.Req authRequest2 = new SendAuth.Req();
            // The request uses scope "snsapi_userinfo" and the fixed state "menu"; by OAuth
            // convention the state value is returned with the response.
            authRequest2.scope = "snsapi_userinfo";
            authRequest2.state = "menu";
            ((IWXAPI) wxHelper.wxApi.getValue()).sendReq(authRequest2);
        } else {
            state.setValue(new ErrorState("\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1"));
        }
    }

    @Override // KoinComponent
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
