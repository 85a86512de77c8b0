/*
 * Passes storageViewModel's path values to LocalPathSuspend, and a newer value cancels work still
 * running for the older one.
 */
package app.tab.actions

import com.ralterix.android.word.ui.fragment.TabLocalFragment
import kotlinx.coroutines.flow.collectLatest

class LocalPathCollector(
    private val fragment: TabLocalFragment,
) {

    suspend fun collect() {
        fragment.storageViewModel.pathFlow.collectLatest(LocalPathSuspend(fragment))
    }
}
