package app.ads;

import com.bykv.vk.openvk.api.proto.Caller;

/**
 * A loaded GDT self-render native ad on GroMore's side: [mGMAd] is GroMore's handle of the ad, [events] the listener
 * that forwards the ad's GDT events to it.
 */
public final class MediationNativeAd {
    public final String logTag;
    public Caller mGMAd;
    public final NativeAdEventListener events = new NativeAdEventListener(this);

    public MediationNativeAd(final String logTag) {
        this.logTag = logTag;
    }
}
