/*
 * Keeps ImageProcessActivity.usableCount in step with the stored usable page count by collecting
 * UserDataStore.dataFlow and handing each value to ImageProcessCountUpdate.
 */
package app.file.ui

import app.datastore.UserDataStore
import com.ralterix.android.word.ui.file.ImageProcessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ImageProcessCountCollector(val activity: ImageProcessActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * This suspends for as long as the flow is active, and the cast expects the activity's
     * dataStore to hold a UserDataStore.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.dataStore.value as UserDataStore).dataFlow().collectLatest(ImageProcessCountUpdate(activity, null) as suspend (Int?) -> Unit)
    }
}
