package app.flow

import app.network.BusinessException
import app.network.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

/** The catch step of the app's request flows (kind 1): a thrown error becomes ErrorResult(-100, message). */
class CommonFlowAction(@Suppress("UNUSED_PARAMETER") kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(ErrorResult(BusinessException(-100, error.message)))
    }
}
