// Stands in for com.qq.e.ads.nativ.NativeADUnifiedListener (Tencent GDT/YLH ad SDK, not served): hears the answer to
// a self-render native ad request; the stand-in SDK only ever answers "no ad".
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADUnifiedListener {
    void onNoAD(AdError adError);
}
