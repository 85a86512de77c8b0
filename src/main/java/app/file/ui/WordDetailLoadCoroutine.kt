/*
 * Polls for the URL of a converted Word document. It fetches on the IO dispatcher and starts the
 * docx download when a non-empty URL comes back; otherwise it either closes the loading dialog or
 * schedules another attempt.
 */
package app.file.ui

import app.network.SuccessResult
import app.viewmodel.FetchWordUrlBlock
import com.ralterix.android.repository.network.api.model.WordUrlResponse
import com.ralterix.android.word.ui.file.WordDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

class WordDetailLoadCoroutine(
    private val activity: WordDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = withContext(Dispatchers.IO, FetchWordUrlBlock(activity.viewModel, activity.taskId))

        if (response is SuccessResult) {
            val fileUrl = (response.data as WordUrlResponse).info.oss_url
            // A success with an empty URL ends polling, and only the loading dialog is dismissed.
            if (fileUrl.isNotEmpty()) {
                activity.lifecycleScope.launch(
                    block = DownloadResultDocxCoroutine(activity, fileUrl)
                )
            } else {
                activity.loadingDialog?.dismiss()
            }
        } else {
            // Retry until the converted document is available
            delay(2000)
            // Each retry is a new coroutine in lifecycleScope, so polling every 2000 ms stops once
            // the activity is destroyed and that scope is cancelled.
            activity.lifecycleScope.launch(
                block = WordDetailLoadCoroutine(activity)
            )
        }
    }
}
