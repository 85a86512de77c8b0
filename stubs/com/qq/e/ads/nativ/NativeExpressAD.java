// Stands in for com.qq.e.ads.nativ.NativeExpressAD (Tencent GDT/YLH ad SDK, not served): the template native ad
// request. No ad SDK runs here: every load reports "no ad" to its listener at once.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class NativeExpressAD {
    public static final int NO_AD = 5004;

    private final NativeExpressADListener listener;
    private int minVideoDuration;
    private int maxVideoDuration;
    private VideoOption videoOption;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    /** The server-bidding form: [token] is the bid's ad markup. */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this(context, size, posId, listener);
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void loadAD(int count) {
        listener.onNoAD(new AdError(NO_AD, "暂无广告"));
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError adError);
    }
}
