package app.ad.api;

import app.http.annotation.d;
import app.http.annotation.e;
import app.http.annotation.o_2;

import com.ralterix.android.ad.network.ApiResponse;
import com.ralterix.android.ad.repository.model.AdConfigBean;
import com.ralterix.android.ad.repository.model.AdLoopPlayBean;
import com.ralterix.android.ad.repository.model.BlackBean;
import com.ralterix.android.ad.repository.model.FeedBean;
import com.ralterix.android.ad.repository.model.InsertBean;
import com.ralterix.android.ad.repository.model.ReportBehaviorBean;
import com.ralterix.android.ad.repository.model.SplashBean;
import com.ralterix.android.ad.repository.model.VideoBean;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Suspending endpoints called from Java: each method takes the caller's Continuation and returns
 * either the decoded ApiResponse or Kotlin's suspension marker, so the declared Object return must
 * not be narrowed.
 */
public interface AdApiService {

    /**
     * The report calls type their payload only as ? extends Object, so callers may check the
     * response status but get no typed data back.
     */
    @e
    @o_2("v3/report/reportCpm")
    Object reportCpm(@d HashMap<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);

    @e
    @o_2("app/ad/getShuquAdPlayConfig")
    Object getShuquAdPlayConfig(@d HashMap<String, String> body, Continuation<? super ApiResponse<AdLoopPlayBean>> continuation);

    @e
    @o_2("v3/report/launch")
    Object reportLaunch(@d HashMap<String, String> body, Continuation<? super ApiResponse<ReportBehaviorBean>> continuation);

    @e
    @o_2("app/ad/randomAdFeed")
    Object getRandomAdFeed(@d HashMap<String, String> body, Continuation<? super ApiResponse<FeedBean>> continuation);

    /**
     * Shares its path, body type and result type with getAdSwitchV6, so both hit the same
     * endpoint; change them together.
     */
    @e
    @o_2("ad/getAdSwitchV6")
    Object getAdSwitchConfig(@d Map<String, String> body, Continuation<? super ApiResponse<AdConfigBean>> continuation);

    @e
    @o_2("v3/report/behavior")
    Object reportBehavior(@d HashMap<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);

    @e
    @o_2("app/ad/randomAdInsert")
    Object getRandomAdInsert(@d HashMap<String, String> body, Continuation<? super ApiResponse<InsertBean>> continuation);

    /**
     * Same endpoint as getAdSwitchConfig.
     */
    @e
    @o_2("ad/getAdSwitchV6")
    Object getAdSwitchV6(@d Map<String, String> body, Continuation<? super ApiResponse<AdConfigBean>> continuation);

    @e
    @o_2("ad/saveDeviceInfo")
    Object saveDeviceInfo(@d Map<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);

    @e
    @o_2("app/ad/randomAdSplash")
    Object getRandomAdSplash(@d HashMap<String, String> body, Continuation<? super ApiResponse<SplashBean>> continuation);

    /**
     * The only body here whose map values are Object rather than String.
     */
    @e
    @o_2("ad/oaidOrSerialIdBlackV6")
    Object checkOaidBlack(@d HashMap<String, Object> body, Continuation<? super ApiResponse<BlackBean>> continuation);

    @e
    @o_2("v3/report/reportLoadData")
    Object reportLoadData(@d HashMap<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);

    @e
    @o_2("app/ad/randomAdVideo")
    Object getRandomAdVideo(@d HashMap<String, String> body, Continuation<? super ApiResponse<VideoBean>> continuation);
}
