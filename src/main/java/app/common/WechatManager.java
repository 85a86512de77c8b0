package app.common;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import util.KoinHolder;
import factories.InstanceFactory;

import java.util.Map;

public final class WechatManager implements fb.a_2 {

    /**
     * Built on first access, which the constructor forces right away when it registers the app.
     */
    public final d9.d wxApi = com.bumptech.glide.c.D(d9.e.SYNCHRONIZED, new InstanceFactory(this, 23));

    public final MutableStateFlow stateFlow;

    public final StateFlow stateFlowAdapter;

    public WechatManager() {
        // The app id comes from the properties registered with the dependency container.
        Object property = ((Map) KoinHolder.current().c_3.c_3).get("wechatAppId");
        // A missing wechatAppId property registers a null app id. A property that is not a String
        // makes this cast throw.
        String appId = (String) (property == null ? null : property);
        ((IWXAPI) wxApi.getValue()).registerApp(appId);
        // The state starts as Idle and is set only after registration.
        stateFlow = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        stateFlowAdapter = FlowKt.asStateFlow(stateFlow);
    }

    public final void emit(WechatState state) {
        stateFlow.j(state);
    }

    @Override
    public final eb.a_2 getKoin() {
        return KoinHolder.current();
    }
}
