/*
 * Exposes a VIP repository and a VIP status flow, both obtained through Koin. The WeChat manager
 * is resolved eagerly in the constructor. Its `stateFlowAdapter` becomes `vipStatus` itself, so
 * observers see exactly what the manager emits. The repository is still resolved only on the first
 * `getVipRepository` call.
 */
package com.ralterix.android.word.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.Finished;
import app.common.WechatManager;

import app.imagefiles.KoinResolver;

import kotlin.LazyKt;

import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import user.UserRepository;

public final class VipViewModel extends ViewModel implements KoinComponent {

    public final Lazy vipRepositoryLazy;

    public final Lazy wechatManagerLazy;
    /**
     * Holds no value until something posts to it.
     */
    public final MutableLiveData vipLiveData;

    public final StateFlow vipStatus;

    public VipViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.vipRepositoryLazy = LazyKt.lazy(mode, new KoinResolver(this, 5));

        this.wechatManagerLazy = LazyKt.lazy(mode, new KoinResolver(this, 6));

        this.vipLiveData = new MutableLiveData();

        StateFlowKt.MutableStateFlow(Finished.INSTANCE);
        // Reading the lazy here resolves the manager from Koin during construction rather than on
        // first use.
        WechatManager manager = (WechatManager) this.wechatManagerLazy.getValue();
        StateFlow derivedFlow = manager.stateFlowAdapter;

        // This is a reference to the manager's own flow, not a copy, so it shares that flow's
        // current value and emissions.
        this.vipStatus = derivedFlow;
    }

    /**
     * Resolves through Koin on the first call; later calls return the same instance.
     */
    public final UserRepository getVipRepository() {
        return (UserRepository) this.vipRepositoryLazy.getValue();
    }

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
