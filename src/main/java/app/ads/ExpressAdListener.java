package app.ads;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.comm.util.AdError;

/** Hears GDT's answer to the template native request of a GdtNativeAdRequest and hands it to its GroMore loader. */
public final class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final GdtNativeAdRequest request;

    public ExpressAdListener(final GdtNativeAdRequest request) {
        this.request = request;
    }

    @Override
    public void onNoAD(final AdError adError) {
        request.loader.callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
    }
}
