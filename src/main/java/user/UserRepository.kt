package user

import app.datastore.UserDataStore
import app.network.AppApiService
import app.network.GsonHolder
import app.network.NetworkClient
import com.ralterix.android.extrainfo.network.ApiResponse
import com.ralterix.android.repository.network.api.model.AssetInfoResponse
import com.ralterix.android.repository.network.api.model.OrderResponse
import com.ralterix.android.repository.network.api.model.PayResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.model.VipResponse
import kotlinx.coroutines.flow.first

/** The backend calls of the account and VIP screens; the token is read from the user store. */
class UserRepository(val store: UserDataStore, val api: AppApiService, val requester: NetworkClient) {

    suspend fun body(vararg pairs: Pair<String, String>): Map<String, String> =
        mapOf("token" to (store.dataStore.data.first()[UserDataStore.TOKEN] ?: "")) + pairs
}

/** Turns the raw JSON data of a response into the model class [type]. */
class DataConverter(private val type: Class<*>) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? = data?.let { GsonHolder.gson.fromJson(GsonHolder.gson.toJsonTree(it), type) }
}

/** Data transforms of the user and VIP requests. */
object UserCallbacks {
    @JvmField val userInfo: (Any?) -> Any? = DataConverter(AssetInfoResponse::class.java)
    @JvmField val userRefresh: (Any?) -> Any? = DataConverter(UserInfoResponse::class.java)
    @JvmField val vipOrder: (Any?) -> Any? = DataConverter(VipResponse::class.java)
    @JvmField val vipQuery: (Any?) -> Any? = DataConverter(OrderResponse::class.java)
    @JvmField val vipPay: (Any?) -> Any? = DataConverter(PayResponse::class.java)
}

/** user/asset: the remaining pages, free-page and VIP state of the user. */
class UserInfoBlock(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.assetInfo(repository.body())
}

/** user/info: the profile of the logged-in user. */
class UserRefreshBlock(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.userInfo(repository.body())
}

/** Saves the asset info of a successful user/asset answer in the user store. */
class UserInfoStartBlock(private val repository: UserRepository) : suspend (ApiResponse) -> Any? {
    override suspend fun invoke(response: ApiResponse): Any? =
        repository.store.saveAssetInfo(UserCallbacks.userInfo(response.data) as AssetInfoResponse)
}

/** vip/list. */
class VipOrderBlock(private val repository: UserRepository, private val type: String) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.vipList(repository.body("type" to type))
}

/** vip/createOrder for a plan and a pay method. */
class VipQueryBlock(private val repository: UserRepository, private val productId: String, private val type: String) :
    suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
        repository.api.createOrder(repository.body("product_id" to productId, "pay_type" to type))
}

/** vip/payOrder: the payment data of an order. */
class VipPayOrderBlock(private val repository: UserRepository, private val orderNo: String, private val type: String) :
    suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
        repository.api.payOrder(repository.body("order_no" to orderNo, "pay_type" to type))
}
