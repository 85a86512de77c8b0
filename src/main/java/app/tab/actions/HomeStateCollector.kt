/*
 * Collects the user data store's flow for the home tab and passes each value to a
 * TabHomeOffsetSuspend block.
 */
package app.tab.actions

import app.datastore.UserDataStore
import com.ralterix.android.word.ui.fragment.TabHomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class HomeStateCollector(
    private val fragment: TabHomeFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form TabHomeLaunchSuspend starts. */
    constructor(fragment: TabHomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val data = (fragment.vipViewModel.value as UserDataStore).dataFlow()
        // collectLatest cancels the block still running for an older value when a new one arrives,
        // so only the newest value finishes handling.
        data.collectLatest(TabHomeOffsetSuspend(fragment, null) as suspend (Int?) -> Unit)
    }
}
