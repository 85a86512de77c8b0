/*
 * Runs one API call directly and returns an error or success result instead of a flow, converting
 * any thrown exception through toFailureResult.
 */
package network.flow

import app.network.BusinessException
import app.network.ErrorResult
import app.network.SuccessResult
import com.ralterix.android.ad.network.ApiResponse

suspend inline fun <T, R> mapApiRequest(
    crossinline request: suspend () -> ApiResponse<T>,
    crossinline onSuccess: suspend (ApiResponse<T>) -> Unit,
    transform: (T?) -> R
): Any? {
    return try {
        val response = request()
        if (!response.isSuccessful) {
            ErrorResult(BusinessException(response.code, response.msg))
        } else {
            // onSuccess runs before transform is applied to the possibly null data.
            onSuccess(response)
            SuccessResult(transform(response.data))
        }
    } catch (error: Throwable) {
        // This catches failures from request, onSuccess and transform alike.
        toFailureResult(error)
    }
}
