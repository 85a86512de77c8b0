/*
 * Declares the Retrofit endpoints the ad layer calls. Each method POSTs a form-encoded body built
 * from a map of fields and is a Kotlin suspend function as seen from Java: the trailing
 * Continuation receives the decoded ApiResponse, and the Object return is either that result or
 * the coroutine suspension marker. The endpoints fall into two groups: fetches that return typed
 * beans (splash, feed, insert, video, loop-play config, switch config, blacklist check) and
 * reports whose payload type is left open. Paths have no leading slash, so Retrofit appends them
 * to the path of the base URL of the instance that builds this interface.
 */
package app.ad.api;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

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

public interface AdApiService {

    /**
     * Report endpoints type their payload as ApiResponse<? extends Object>, so callers can inspect
     * the response envelope but get no typed body.
     */
    @FormUrlEncoded
    @POST("v3/report/reportCpm")
    Object reportCpm(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);

    @FormUrlEncoded
    @POST("app/ad/getShuquAdPlayConfig")
    Object getShuquAdPlayConfig(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<AdLoopPlayBean>> continuation);

    @FormUrlEncoded
    @POST("v3/report/launch")
    Object reportLaunch(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<ReportBehaviorBean>> continuation);

    @FormUrlEncoded
    @POST("app/ad/randomAdFeed")
    Object getRandomAdFeed(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<FeedBean>> continuation);

    /**
     * Posts to the same path with the same parameter and response types as getAdSwitchV6, so both
     * methods build the same request for the same map.
     */
    @FormUrlEncoded
    @POST("ad/getAdSwitchV6")
    Object getAdSwitchConfig(@FieldMap Map<String, String> body, Continuation<? super ApiResponse<AdConfigBean>> continuation);

    @FormUrlEncoded
    @POST("v3/report/behavior")
    Object reportBehavior(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);

    @FormUrlEncoded
    @POST("app/ad/randomAdInsert")
    Object getRandomAdInsert(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<InsertBean>> continuation);

    @FormUrlEncoded
    @POST("ad/getAdSwitchV6")
    Object getAdSwitchV6(@FieldMap Map<String, String> body, Continuation<? super ApiResponse<AdConfigBean>> continuation);

    @FormUrlEncoded
    @POST("ad/saveDeviceInfo")
    Object saveDeviceInfo(@FieldMap Map<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);

    @FormUrlEncoded
    @POST("app/ad/randomAdSplash")
    Object getRandomAdSplash(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<SplashBean>> continuation);

    /**
     * This is the one map with Object values; Retrofit turns each value into a form string through
     * its converters before encoding.
     */
    @FormUrlEncoded
    @POST("ad/oaidOrSerialIdBlackV6")
    Object checkOaidBlack(@FieldMap HashMap<String, Object> body, Continuation<? super ApiResponse<BlackBean>> continuation);

    @FormUrlEncoded
    @POST("v3/report/reportLoadData")
    Object reportLoadData(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<? extends Object>> continuation);

    @FormUrlEncoded
    @POST("app/ad/randomAdVideo")
    Object getRandomAdVideo(@FieldMap HashMap<String, String> body, Continuation<? super ApiResponse<VideoBean>> continuation);
}
