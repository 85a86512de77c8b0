// Stands in for com.alipay.sdk.app.PayTask (Alipay SDK, not served). A billing stand-in: every payment comes
// back as one the user did not finish (resultStatus "6001"). Only a test's own call to setAnswerForTest may
// set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> testAnswer;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks as the SDK does and answers with Alipay's result map. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = testAnswer;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** For tests only: the map the next payV2 calls answer with (null: unpaid again). */
    public static void setAnswerForTest(Map<String, String> answer) {
        testAnswer = answer;
    }
}
