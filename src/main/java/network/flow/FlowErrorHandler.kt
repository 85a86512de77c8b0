package network.flow

import kotlinx.coroutines.flow.FlowCollector
import app.network.BusinessException
import app.network.ErrorResult

/**
 * 错误处理器，用于处理 Flow 操作符中的异常。
 */
class FlowErrorHandler(val branch: Int) {

    /**
     * 当 Flow 中发生错误时调用此方法。
     * @param remoteConfig 一个协程 FlowCollector，用于将错误发射到 Flow 中。
     * @param cause 导致错误的原因。
     */
    suspend operator fun invoke(remoteConfig: FlowCollector<Any?>, cause: Throwable) {
        // Branch 0 converts the cause through toFailureResult. Any other branch wraps it as
        // BusinessException code -100, and its message may be null.
        val result = if (branch == 0) {
            // 使用统一的ErrorResult处理所有错误类型
            toFailureResult(cause)
        } else {
            ErrorResult(BusinessException(-100, cause.message))
        }
        remoteConfig.emit(result)
    }
}
