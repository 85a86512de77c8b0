// Stands in for com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet (GroMore, Pangle
// mediation, not served): the settings of one ad request of a slot. The app's slots set no GDT video durations or
// video option, so those are unset (0, null) as GroMore gives them then.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationAdSlotValueSet {
    private final String adnId;
    private final boolean express;
    private final float expressWidth;
    private final int adCount;

    public MediationAdSlotValueSet(String adnId, boolean express, float expressWidth, int adCount) {
        this.adnId = adnId;
        this.express = express;
        this.expressWidth = expressWidth;
        this.adCount = adCount;
    }

    public String getADNId() {
        return adnId;
    }

    public boolean isExpress() {
        return express;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getGdtMinVideoDuration() {
        return 0;
    }

    public int getGdtMaxVideoDuration() {
        return 0;
    }

    public Object getGdtVideoOption() {
        return null;
    }
}
