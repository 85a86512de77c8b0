package app.common;

import ca.a2_2;
import ca.i1_2;
import ca.n1_2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import ext.DependencyContext;
import factories.InstanceFactory;

import java.util.Map;

public final class WechatManager implements fb.a_2 {

    /**
     * Built on first access, which the constructor forces right away when it registers the app.
     */
    public final d9.d wxApi = com.bumptech.glide.c.D(d9.e.SYNCHRONIZED, new InstanceFactory(this, 23));

    public final a2_2 stateFlow;

    public final i1_2 stateFlowAdapter;

    public WechatManager() {
        // The app id comes from the properties registered with the dependency container.
        Object property = ((Map) DependencyContext.current().c_3.c_3).get("wechatAppId");
        // A missing wechatAppId property registers a null app id. A property that is not a String
        // makes this cast throw.
        String appId = (String) (property == null ? null : property);
        ((IWXAPI) wxApi.getValue()).registerApp(appId);
        // The state starts as Idle and is set only after registration.
        stateFlow = n1_2.b(Idle.INSTANCE);
        stateFlowAdapter = new i1_2(stateFlow);
    }

    public final void emit(WechatState state) {
        stateFlow.j(state);
    }

    @Override
    public final eb.a_2 getKoin() {
        return DependencyContext.current();
    }
}
