package app.tab.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.fragment.TabHomeFragment

class HomeLifecycleCollector(
    private val fragment: TabHomeFragment,
) {

    suspend fun collect() {
        val action = TabHomeLaunchSuspend(fragment)
        // Suspends until destroyed; the action restarts on every resume and is cancelled on pause.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, action)
    }
}
