package app.repository

import app.network.SuccessResult
import app.process.ImageProcessRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/** Downloads url into path (through the backend client) and emits SuccessResult(path); errors go to the flow's catch. */
class DownloadToPathBlock(
    private val repository: ImageProcessRepositoryImpl,
    private val url: String,
    private val path: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val body = repository.api.download(url)
        val target = File(path)
        target.parentFile?.mkdirs()
        body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        collector.emit(SuccessResult(path))
    }
}
