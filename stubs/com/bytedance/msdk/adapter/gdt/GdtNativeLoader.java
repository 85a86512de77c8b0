// Stands in for com.bytedance.msdk.adapter.gdt.GdtNativeLoader (GroMore's GDT adapter, Pangle mediation, not served):
// the native loader of one GDT slot: its GDT position id, the bid's ad markup when the slot is server-bidding, and
// GroMore's load-result callback, which hands a failed load on to the app's ad listener.
package com.bytedance.msdk.adapter.gdt;

import com.ralterix.android.ad.core.AdSdk;

public class GdtNativeLoader {
    private final String adnId;
    private final String adm;
    private final AdSdk.Listener listener;

    /** [adm] is null for a slot that is not server-bidding. */
    public GdtNativeLoader(String adnId, String adm, AdSdk.Listener listener) {
        this.adnId = adnId;
        this.adm = adm;
        this.listener = listener;
    }

    public boolean isServerBidding() {
        return adm != null;
    }

    public String getAdm() {
        return adm;
    }

    public String getAdnId() {
        return adnId;
    }

    /** The ad network brought no ad. */
    public void callLoadFail(int code, String message) {
        listener.onNoAd(code, message);
    }
}
