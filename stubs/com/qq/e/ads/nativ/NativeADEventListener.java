// Stands in for com.qq.e.ads.nativ.NativeADEventListener (Tencent GDT/YLH ad SDK, not served): the events of a shown
// self-render native ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError adError);

    void onADStatusChanged();
}
