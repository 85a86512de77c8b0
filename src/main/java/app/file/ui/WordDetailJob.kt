/*
 * Runs the Word detail screen's list updates as a coroutine body, passing each displayState value
 * to WordDetailListUpdate.
 */
package app.file.ui

import com.ralterix.android.word.ui.file.WordDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** WordDetailLaunch's job: the folder's page images (displayState) into the list (WordDetailListUpdate). */
class WordDetailJob(
    val activity: WordDetailActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the update still handling an older state when a newer one arrives,
        // and this call returns only when the flow completes or the scope is cancelled.
        activity.getViewModel().displayState.collectLatest(WordDetailListUpdate(activity, null) as suspend (Any?) -> Unit)
    }
}
