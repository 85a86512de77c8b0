/*
 * Starts PdfPreviewLaunch each time the preview activity reaches STARTED and cancels it when the
 * activity stops, through repeatOnLifecycle on the activity's lifecycle.
 */
package app.file.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.file.PdfPreviewActivity
import kotlinx.coroutines.CoroutineScope

class PdfPreviewLifecycleCollector(
    val activity: PdfPreviewActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, PdfPreviewLaunch(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
