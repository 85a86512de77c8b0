package app.network

import com.ralterix.android.extrainfo.network.ApiResponse
import kotlinx.coroutines.coroutineScope

/** Runs a backend request through ApiCallWrapper: SuccessResult of the transformed data, or ErrorResult. */
class NetworkClient {

    suspend fun request(
        action: suspend () -> ApiResponse,
        onSuccess: suspend (ApiResponse) -> Any? = {},
        transform: (Any?) -> Any? = PassThroughLambda,
    ): Result = coroutineScope { ApiCallWrapper(action, onSuccess, transform).invoke(this) as Result }
}
