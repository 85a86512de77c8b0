/*
 * Collects the view model's progressFlow as a flow of lists and hands each list to
 * ImageProcessListLoader; collectLatest cancels a handler still running when a newer list arrives.
 */
package app.file.ui

import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ImageProcessFlowCollector(val activity: ImageProcessActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.getViewModel().progressFlow as kotlinx.coroutines.flow.Flow<List<Any?>>).collectLatest(ImageProcessListLoader(activity))
    }
}
