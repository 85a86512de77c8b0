// Stands in for com.bytedance.sdk.openadsdk.mediation.MediationApiLog (GroMore, Pangle mediation, not served): its
// info log, written to Android's log.
package com.bytedance.sdk.openadsdk.mediation;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
