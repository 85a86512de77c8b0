/*
 * Runs the home tab's collection while the fragment is resumed: invoking it calls collect, which
 * hands a TabHomeLaunchSuspend block to repeatOnLifecycle.
 */
package app.tab.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ralterix.android.word.ui.fragment.TabHomeFragment

class HomeLifecycleCollector(
    private val fragment: TabHomeFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form TabHomeFragment.observeData starts. */
    constructor(fragment: TabHomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val action = TabHomeLaunchSuspend(fragment, null) as suspend CoroutineScope.() -> Unit
        // The block starts each time the fragment reaches RESUMED and is cancelled when it drops
        // below. The call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, action)
    }
}
