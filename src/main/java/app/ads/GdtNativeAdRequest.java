/*
 * Starts a native ad load for one mediation slot. loadAd picks one of two SDK ad types from the
 * slot's express flag: an express ad sized from the slot width, or a unified ad. Both paths pass
 * the loader's server bid token when the loader reports server bidding, and copy only positive
 * video duration limits from the slot. Both then request the slot's ad count. Results go to the
 * two listeners built in the constructor, each holding a reference to this request.
 */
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
    /**
     * Holds the slot of the latest loadAd call; every call overwrites it before the load starts.
     */
    public MediationAdSlotValueSet slotValues;
    public WeakReference contextRef;
    public boolean hasLoaded;
    public final GdtNativeLoader loader;
    public final ExpressAdListener expressListener;
    public final UnifiedAdListener unifiedListener;

    /**
     * Each request builds its listener pair once and reuses it for every loadAd call.
     */
    public GdtNativeAdRequest(GdtNativeLoader gdtNativeLoader) {
        this.loader = gdtNativeLoader;
        this.expressListener = new ExpressAdListener(this);
        this.unifiedListener = new UnifiedAdListener(this);
    }

    /**
     * Only the width changes. A positive express width is truncated to int, so 320.7 becomes 320,
     * while zero or a negative width keeps the -1 width; the height stays -2 in both cases.
     */
    public static ADSize buildAdSize(MediationAdSlotValueSet adSlot) {
        ADSize adSize = new ADSize(-1, -2);
        return adSlot.getExpressWidth() > 0.0F ?
                new ADSize((int) adSlot.getExpressWidth(), -2) : adSize;
    }

    public final void loadAd(final Context context, final MediationAdSlotValueSet adSlot) {
        this.slotValues = adSlot;
        if (adSlot.isExpress()) {
            NativeExpressAD nativeExpressAD;
            int maxVideoDuration;
            int minVideoDuration;
            // With server bidding, the bid token from loader.getAdm() goes in as an extra
            // constructor argument; otherwise the SDK gets no token. Only the application context
            // reaches the SDK on either path.
            if (loader.isServerBidding()) {
                nativeExpressAD =
                        new NativeExpressAD(
                                context.getApplicationContext(),
                                buildAdSize(adSlot),
                                adSlot.getADNId(),
                                expressListener,
                                loader.getAdm());
            } else {
                nativeExpressAD =
                        new NativeExpressAD(
                                context.getApplicationContext(),
                                buildAdSize(adSlot),
                                adSlot.getADNId(),
                                expressListener);
            }

            maxVideoDuration = adSlot.getGdtMaxVideoDuration();
            minVideoDuration = adSlot.getGdtMinVideoDuration();
            // A limit of zero or below is skipped, so the SDK's own limit stays in place.
            if (minVideoDuration > 0) {
                nativeExpressAD.setMinVideoDuration(minVideoDuration);
            }

            if (maxVideoDuration > 0) {
                nativeExpressAD.setMaxVideoDuration(maxVideoDuration);
            }

            // Any value that is not a VideoOption, null included, falls back to a default-built
            // VideoOption, so setVideoOption always receives an object.
            Object option = adSlot.getGdtVideoOption();
            VideoOption videoOption;
            if (option instanceof VideoOption) {
                videoOption = (VideoOption) adSlot.getGdtVideoOption();
            } else {
                videoOption = new VideoOption.Builder().build();
            }
            nativeExpressAD.setVideoOption(videoOption);

            // The duration and video settings above must be applied before this call, which starts
            // the request for getAdCount() ads.
            nativeExpressAD.loadAD(adSlot.getAdCount());
        } else {
            final NativeUnifiedAD nativeUnifiedAD;
            // The unified path takes its ID from the loader rather than the slot, and it sets no
            // video option.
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

            int maxVideoDurationUnified = adSlot.getGdtMaxVideoDuration();
            int minVideoDurationUnified = adSlot.getGdtMinVideoDuration();
            if (minVideoDurationUnified > 0) {
                nativeUnifiedAD.setMinVideoDuration(minVideoDurationUnified);
            }

            if (maxVideoDurationUnified > 0) {
                nativeUnifiedAD.setMaxVideoDuration(maxVideoDurationUnified);
            }

            nativeUnifiedAD.loadData(adSlot.getAdCount());
        }

    }
}
