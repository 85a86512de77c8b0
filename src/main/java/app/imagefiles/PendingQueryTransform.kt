package app.imagefiles

import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.viewmodel.TransferFileViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import kotlin.coroutines.Continuation

/**
 * TransferFileViewModel's listing (kind 4): on each refresh count, the document folders in the folder
 * pendingQuery names, as FileItems.
 */
class PendingQueryTransform(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: TransferFileViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val folders = File(viewModel.pendingQuery).listFiles { file -> file.isDirectory }.orEmpty()
        collector.emit(folders.map { FileItem.CREATOR.createFileItem(it, false) })
    }
}
