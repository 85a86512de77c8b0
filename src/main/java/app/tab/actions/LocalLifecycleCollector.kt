package app.tab.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.fragment.TabLocalFragment

class LocalLifecycleCollector(
    private val fragment: TabLocalFragment,
) {

    suspend fun collect() {
        val action = LocalLifecycleSuspend(fragment)
        // Runs the action while at least started, cancelling it on stop and restarting on start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, action)
    }
}
