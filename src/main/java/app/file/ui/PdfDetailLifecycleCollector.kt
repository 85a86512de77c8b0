/*
 * Runs PdfDetailLaunchJob whenever the detail activity is at least STARTED, cancelling it when the
 * activity stops and launching it again on the next start.
 */
package app.file.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.file.PdfDetailActivity
import kotlinx.coroutines.CoroutineScope

class PdfDetailLifecycleCollector(
    val activity: PdfDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, PdfDetailLaunchJob(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
