/*
 * Runs ImportPdfLaunch afresh each time the import PDF activity enters STARTED and cancels it on
 * stop, suspending until the activity is destroyed.
 */
package app.file.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.file.ImportPdfActivity
import kotlinx.coroutines.CoroutineScope

class ImportPdfStartCoroutine(
    private val activity: ImportPdfActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, ImportPdfLaunch(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
