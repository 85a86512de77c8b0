package app.ads;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class GdtNativeAdRequest {
    public static final HashMap adCache = new HashMap();
    public MediationAdSlotValueSet slotValues;
    public WeakReference contextRef;
    public boolean hasLoaded;
    public final GdtNativeLoader loader;
    public final ExpressAdListener expressListener;
    public final UnifiedAdListener unifiedListener;

    public GdtNativeAdRequest(GdtNativeLoader gdtNativeLoader) {
        this.loader = gdtNativeLoader;
        this.expressListener = new ExpressAdListener(this);
        this.unifiedListener = new UnifiedAdListener(this);
    }

    public static ADSize buildAdSize(MediationAdSlotValueSet ladSlot) {
        ADSize adSize = new ADSize(-1, -2);
        return ladSlot.getExpressWidth() > 0.0F ?
                new ADSize((int) ladSlot.getExpressWidth(), -2) : adSize;
    }

    public final void loadAd(final Context context, final MediationAdSlotValueSet ladSlot) {
        this.slotValues = ladSlot;
        if (ladSlot.isExpress()) {
            NativeExpressAD nativeExpressAD;
            int maxVideoDuration;
            int minVideoDuration;
            if (loader.isServerBidding()) {
                nativeExpressAD =
                        new NativeExpressAD(
                                context.getApplicationContext(),
                                buildAdSize(ladSlot),
                                ladSlot.getADNId(),
                                expressListener,
                                loader.getAdm());
            } else {
                nativeExpressAD =
                        new NativeExpressAD(
                                context.getApplicationContext(),
                                buildAdSize(ladSlot),
                                ladSlot.getADNId(),
                                expressListener);
            }

            maxVideoDuration = ladSlot.getGdtMaxVideoDuration();
            minVideoDuration = ladSlot.getGdtMinVideoDuration();
            if (minVideoDuration > 0) {
                nativeExpressAD.setMinVideoDuration(minVideoDuration);
            }

            if (maxVideoDuration > 0) {
                nativeExpressAD.setMaxVideoDuration(maxVideoDuration);
            }

            Object option = ladSlot.getGdtVideoOption();
            VideoOption videoOption;
            if (option instanceof VideoOption) {
                videoOption = (VideoOption) ladSlot.getGdtVideoOption();
            } else {
                videoOption = new VideoOption.Builder().build();
            }
            nativeExpressAD.setVideoOption(videoOption);

            nativeExpressAD.loadAD(ladSlot.getAdCount());
        } else {
            final NativeUnifiedAD nativeUnifiedAD;
            if (loader.isServerBidding()) {
                nativeUnifiedAD =
                        new NativeUnifiedAD(
                                context.getApplicationContext(),
                                loader.getAdnId(),
                                unifiedListener,
                                loader.getAdm());
            } else {
                nativeUnifiedAD =
                        new NativeUnifiedAD(context.getApplicationContext(), loader.getAdnId(), unifiedListener);
            }

            int maxVideoDurationUnified = ladSlot.getGdtMaxVideoDuration();
            int minVideoDurationUnified = ladSlot.getGdtMinVideoDuration();
            if (minVideoDurationUnified > 0) {
                nativeUnifiedAD.setMinVideoDuration(minVideoDurationUnified);
            }

            if (maxVideoDurationUnified > 0) {
                nativeUnifiedAD.setMaxVideoDuration(maxVideoDurationUnified);
            }

            nativeUnifiedAD.loadData(ladSlot.getAdCount());
        }

    }
}
