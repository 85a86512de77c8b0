/*
 * Runs TabLocalLaunchSuspend each time the fragment reaches RESUMED, cancels it below that state,
 * and suspends until destroyed.
 */
package app.tab.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.fragment.TabLocalFragment

internal suspend fun collectLocal(fragment: TabLocalFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, TabLocalLaunchSuspend(fragment))
}
