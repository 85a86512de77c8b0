package network

import app.network.BusinessException
import app.network.ErrorResult
import app.network.Result
import app.network.SuccessResult
import com.ralterix.android.ad.network.ApiResponse

/** Runs one ad-backend request: SuccessResult of its data, or ErrorResult with the server's code and message. */
object ApiCall {
    suspend fun request(request: suspend () -> ApiResponse<*>): Result = try {
        val response = request()
        if (response.isSuccessful) SuccessResult(response.data)
        else ErrorResult(BusinessException(response.code, response.msg))
    } catch (e: Exception) {
        ErrorResult(BusinessException(-100, e.message))
    }
}
