// Stands in for com.qq.e.ads.nativ.NativeUnifiedAD (Tencent GDT/YLH ad SDK, not served): the self-render native ad
// request. No ad SDK runs here: every load reports "no ad" to its listener at once.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;
    private int minVideoDuration;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    /** The server-bidding form: [token] is the bid's ad markup. */
    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void loadData(int count) {
        listener.onNoAD(new AdError(NativeExpressAD.NO_AD, "暂无广告"));
    }
}
