package app.network

import com.ralterix.android.extrainfo.network.ApiResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The app's backend: users, login, VIP, upload and conversion. Form bodies go out as JSON (FormToJsonInterceptor).
 * Bodies carry "token" where the call is for the logged-in user.
 */
interface AppApiService {

    /** body: mobile. */
    @FormUrlEncoded
    @POST("user/sendCode")
    suspend fun sendCode(@FieldMap body: Map<String, String>): ApiResponse

    /** body: mobile, code. data: LoginResponse. */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@FieldMap body: Map<String, String>): ApiResponse

    /** body: code (WeChat's login answer). data: LoginResponse of that WeChat account's user. */
    @FormUrlEncoded
    @POST("user/wxLogin")
    suspend fun wechatLogin(@FieldMap body: Map<String, String>): ApiResponse

    /** body: device_id. data: LoginResponse of a guest. */
    @FormUrlEncoded
    @POST("user/deviceLogin")
    suspend fun deviceLogin(@FieldMap body: Map<String, String>): ApiResponse

    /** body: token. data: UserInfoResponse. */
    @FormUrlEncoded
    @POST("user/info")
    suspend fun userInfo(@FieldMap body: Map<String, String>): ApiResponse

    /** body: token. data: AssetInfoResponse. */
    @FormUrlEncoded
    @POST("user/asset")
    suspend fun assetInfo(@FieldMap body: Map<String, String>): ApiResponse

    /** body: token. Deletes the account. */
    @FormUrlEncoded
    @POST("user/delete")
    suspend fun deleteAccount(@FieldMap body: Map<String, String>): ApiResponse

    /** body: token. data: {list: [VipBean]}. */
    @FormUrlEncoded
    @POST("vip/list")
    suspend fun vipList(@FieldMap body: Map<String, String>): ApiResponse

    /** body: token, product_id, pay_type. data: {order_no}. */
    @FormUrlEncoded
    @POST("vip/createOrder")
    suspend fun createOrder(@FieldMap body: Map<String, String>): ApiResponse

    /** body: token, order_no, pay_type. data: PayResponse. */
    @FormUrlEncoded
    @POST("vip/payOrder")
    suspend fun payOrder(@FieldMap body: Map<String, String>): ApiResponse

    /** body: token. Gives the free pages once. */
    @FormUrlEncoded
    @POST("vip/claimFree")
    suspend fun claimFree(@FieldMap body: Map<String, String>): ApiResponse

    /** Parts files[0..n]: the page images. data: WordInfoResponse {id}. */
    @Multipart
    @POST("word/upload")
    suspend fun upload(@Part parts: List<MultipartBody.Part>): ApiResponse

    /** body: id. data: WordUrlResponse {info: {oss_url}} once converted. */
    @FormUrlEncoded
    @POST("word/result")
    suspend fun wordUrl(@FieldMap body: Map<String, String>): ApiResponse

    /** The converted document at a URL from wordUrl. */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
