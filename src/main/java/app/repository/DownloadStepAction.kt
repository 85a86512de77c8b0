package app.repository

import app.log.Logger
import kotlinx.coroutines.flow.FlowCollector

/** The download flow's start step (kind 2: the document download): logs that the download begins. */
class DownloadStepAction(private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        Logger.log("download start, step $kind")
    }
}
