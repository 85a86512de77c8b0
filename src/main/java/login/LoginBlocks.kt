package login

import com.ralterix.android.extrainfo.network.ApiResponse
import com.ralterix.android.repository.network.api.model.LoginResponse
import user.DataConverter
import user.UserRepository

/** user/deviceLogin: the guest login of the device whose id is [account]. */
class LoginBlock(private val repository: UserRepository, private val account: String) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.deviceLogin(mapOf("device_id" to account))
}

/** Saves the user of a successful login answer in the user store. */
class LoginStartBlock(private val repository: UserRepository) : suspend (ApiResponse) -> Any? {
    override suspend fun invoke(response: ApiResponse): Any? =
        repository.store.saveLoginInfo(LoginCallbacks.login(response.data) as LoginResponse, true)
}

/** Data transforms of the login requests. */
object LoginCallbacks {
    @JvmField val login: (Any?) -> Any? = DataConverter(LoginResponse::class.java)
}
