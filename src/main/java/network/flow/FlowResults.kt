package network.flow

import app.network.BusinessException
import app.network.ErrorResult
import app.network.GsonHolder
import com.ralterix.android.ad.network.ApiResponse
import retrofit2.HttpException

/**
 * Emitted first, while an ad API request runs; the ad API flows then emit the app's backend results (app.network):
 * SuccessResult, or ErrorResult with its BusinessException.
 */
class LoadingState : app.network.Result

/**
 * A thrown request as a failure: code -100 with its message, except an HTTP error other than 403 whose body parses
 * as an ApiResponse, which keeps the server's code and message (as the backend client's ApiCallWrapper does).
 */
fun toFailureResult(error: Throwable): ErrorResult {
    if (error is HttpException && error.code() != 403) {
        val body = error.response()?.errorBody()
        if (body != null) {
            val returned = try {
                GsonHolder.gson.fromJson(body.charStream(), ApiResponse::class.java)
            } catch (e: Exception) {
                return ErrorResult(BusinessException(-100, e.message))
            }
            if (returned != null) return ErrorResult(BusinessException(returned.code, returned.msg))
        }
    }
    return ErrorResult(BusinessException(-100, error.message))
}
