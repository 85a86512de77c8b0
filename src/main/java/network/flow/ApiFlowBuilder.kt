/*
 * Turns one API call into a cold flow that emits a loading state, then either an error result or a
 * success result.
 */
package network.flow

import app.network.BusinessException
import app.network.ErrorResult
import app.network.SuccessResult
import com.ralterix.android.ad.network.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T : Any> ApiFlowBuilder(
    request: suspend () -> ApiResponse<T>,
    onSuccess: suspend (ApiResponse<T>) -> Unit
): Flow<Any?> = flow {
    emit(LoadingState())
    val response = request()
    if (!response.isSuccessful) {
        emit(ErrorResult(BusinessException(response.code, response.msg)))
        return@flow
    }
    // onSuccess finishes before the success result reaches collectors, and failed responses skip
    // it.
    onSuccess(response)
    emit(SuccessResult(response.data))
}
