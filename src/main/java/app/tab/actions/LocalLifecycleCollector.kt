/*
 * Runs LocalLifecycleSuspend for the local tab only while the fragment is at least started.
 * Invoking the object calls collect.
 */
package app.tab.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.fragment.TabLocalFragment

class LocalLifecycleCollector(
    private val fragment: TabLocalFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The launch-block form TabLocalFragment.observeData starts. */
    constructor(fragment: TabLocalFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    suspend fun collect() {
        val action = LocalLifecycleSuspend(fragment)
        // The block restarts each time the fragment returns to STARTED and is cancelled when it
        // stops. The call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, action)
    }
}
