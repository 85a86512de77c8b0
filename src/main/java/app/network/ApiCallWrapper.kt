/*
 * Runs a suspend API request and maps its outcome to a result object. A response whose
 * isSuccessful is false becomes an ErrorResult with the response's code and message. Otherwise
 * onSuccess runs first, then the data is transformed and wrapped in SuccessResult. A Throwable
 * from the request, onSuccess or transform goes to handleError, which gives code -100 unless an
 * HTTP error body yields its own code.
 */
package app.network

import com.ralterix.android.extrainfo.network.ApiResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

internal class ApiCallWrapper(
    private val request: suspend () -> ApiResponse,
    private val onSuccess: suspend (ApiResponse) -> Any?,
    private val transform: (Any?) -> Any?
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        return try {
            val response = request()
            if (!response.isSuccessful()) {
                return ErrorResult(BusinessException(response.code, response.msg))
            }
            onSuccess(response)
            // The response data passes through transform, and that result, not the raw data, is
            // wrapped.
            val processedData = transform(response.data)
            SuccessResult(processedData)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    private fun handleError(t: Throwable): ErrorResult {
        return when (t) {
            is HttpException -> {
                // A 403 never has its body read and always maps to -100 with the exception's
                // message.
                if (t.code() == 403) {
                    ErrorResult(BusinessException(-100, t.message))
                } else {
                    val errorBody = t.response()?.errorBody()
                    if (errorBody != null) {
                        try {
                            // For other HTTP errors the body is parsed as an ApiResponse; a body
                            // with code 1002 gives BusinessException(1002, its msg). A missing
                            // body, a null parse result or a parse exception falls back to -100.
                            val returned = GsonHolder.gson.fromJson(
                                errorBody.charStream(),
                                ApiResponse::class.java
                            )
                            if (returned != null) {
                                ErrorResult(BusinessException(returned.code, returned.msg))
                            } else {
                                ErrorResult(BusinessException(-100, t.message))
                            }
                        } catch (e: Exception) {
                            ErrorResult(BusinessException(-100, e.message))
                        }
                    } else {
                        ErrorResult(BusinessException(-100, t.message))
                    }
                }
            }
            else -> ErrorResult(BusinessException(-100, t.message))
        }
    }
}
