/*
 * Holds the IWXAPI client and the current WechatState. The constructor resolves the client through
 * the dependency container, registers it with the configured app id and starts the state at Idle.
 * emit replaces the state, and observers read it through stateFlowAdapter.
 */
package app.common;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.inject.KoinLazyFactory;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import java.util.Map;

public final class WechatManager implements KoinComponent {

    /**
     * Created once, under a lock, on the first getValue; the constructor triggers that call right
     * away.
     */
    public final kotlin.Lazy wxApi = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyFactory(this, 23));

    public final MutableStateFlow stateFlow;

    public final StateFlow stateFlowAdapter;

    public WechatManager() {
        // The app id comes from the properties registered with the dependency container.
        Object property = KoinJavaComponent.getKoin().getProperty("wechatAppId");
        // The property is cast without a check, so it must hold a String.
        String appId = (String) property;
        ((IWXAPI) wxApi.getValue()).registerApp(appId);
        stateFlow = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        // A read-only view of stateFlow, so collectors cannot set the state; every write goes
        // through emit.
        stateFlowAdapter = FlowKt.asStateFlow(stateFlow);
    }

    public final void emit(WechatState state) {
        // StateFlow ignores a value equal to the current one, which is why the state classes
        // define equals.
        stateFlow.setValue(state);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
