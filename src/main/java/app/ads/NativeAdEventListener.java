/*
 * Bridges SDK ad and video callbacks back to the owning MediationNativeAd. Exposure and click are
 * forwarded to the owner's mGMAd caller as numeric call codes. Several video callbacks only write
 * a log line under the owner's log tag. The remaining callbacks, the two error callbacks included,
 * do nothing.
 */
package app.ads;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventListener implements NativeADEventListener, NativeADMediaListener {
    public final MediationNativeAd owner;

    public NativeAdEventListener(final MediationNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onADError(final AdError adError) {
    }

    @Override
    public void onADExposed() {
        // mGMAd is read once into a local; when it is null, the exposure is dropped rather than
        // queued.
        Caller gmAd = owner.mGMAd;
        if (gmAd != null) {
            // Code 1008 carries a null argument and expects a Void result.
            gmAd.call(1008, null, Void.class);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onADClicked() {
        Caller gmAd = owner.mGMAd;
        if (gmAd != null) {
            // Clicks use code 1009 with the same null argument and Void result.
            gmAd.call(1009, null, Void.class);
        }

    }

    @Override
    public void onVideoInit() {
        // The video lifecycle callbacks only log; none of them reach mGMAd.
        MediationApiLog.i(owner.logTag, "onVideoInit: ");
    }

    @Override
    public void onVideoLoading() {
        MediationApiLog.i(owner.logTag, "onVideoLoading: ");
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoStart() {
        MediationApiLog.i(owner.logTag, "onVideoStart");
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoError(final AdError adError) {
    }

    @Override
    public void onVideoReady() {
        MediationApiLog.i(owner.logTag, "onVideoReady");
    }

    @Override
    public void onVideoLoaded(final int i) {
        MediationApiLog.i(owner.logTag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoClicked() {
        MediationApiLog.i(owner.logTag, "onVideoClicked");
    }

    @Override
    public void onVideoStop() {
        MediationApiLog.i(owner.logTag, "onVideoStop");
    }
}
