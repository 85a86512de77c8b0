/*
 * Downloads a converted document from a URL into result.docx under the activity's target path and
 * hands the file to WordDetailOpenResult. The download is a flow built from the repository, with a
 * start step action and an error action attached, and it is moved onto the IO dispatcher.
 */
package app.file.ui

import app.flow.CommonFlowAction
import app.repository.DownloadStepAction
import app.repository.DownloadToPathBlock
import app.process.ImageProcessRepositoryImpl
import com.ralterix.android.word.ui.file.WordDetailActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class DownloadResultDocxCoroutine(
    private val activity: WordDetailActivity,
    private val fileUrl: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(activity.targetPath, "result.docx")

        val viewModel = activity.viewModel
        val path = file.path
        // This cast throws if the repository value is not an ImageProcessRepositoryImpl.
        val repository = viewModel.koinLazy.value as ImageProcessRepositoryImpl
        // flowOn applies only upstream, so the download, start and catch actions run on IO while
        // collection stays on the caller's dispatcher.
        val downloadFlow = flow(DownloadToPathBlock(repository, fileUrl, path)).onStart(DownloadStepAction(2))
            .catch(CommonFlowAction(1)).flowOn(Dispatchers.IO)
        downloadFlow.collectLatest(WordDetailOpenResult(activity, file, null) as suspend (Any?) -> Unit)
    }
}
