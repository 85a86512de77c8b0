package app.ads;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.comm.util.AdError;

/** Hears GDT's answer to the self-render native request of a GdtNativeAdRequest and hands it to its GroMore loader. */
public final class UnifiedAdListener implements NativeADUnifiedListener {
    public final GdtNativeAdRequest request;

    public UnifiedAdListener(final GdtNativeAdRequest request) {
        this.request = request;
    }

    @Override
    public void onNoAD(final AdError adError) {
        request.loader.callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
    }
}
