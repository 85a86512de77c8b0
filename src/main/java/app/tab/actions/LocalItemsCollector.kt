/*
 * Passes storageViewModel's item values to LocalItemsSuspend, and a newer value cancels work still
 * running for the older one.
 */
package app.tab.actions

import com.ralterix.android.word.ui.fragment.TabLocalFragment
import kotlinx.coroutines.flow.collectLatest

class LocalItemsCollector(
    private val fragment: TabLocalFragment,
) {

    suspend fun collect() {
        fragment.storageViewModel.itemsFlow.collectLatest(LocalItemsSuspend(fragment))
    }
}
