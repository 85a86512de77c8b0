/*
 * Runs TabFileLaunchSuspend each time the fragment reaches STARTED, cancels it below that state,
 * and suspends until destroyed.
 */
package app.tab.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.fragment.TabFileFragment

internal suspend fun collectFileStarted(fragment: TabFileFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, TabFileLaunchSuspend(fragment))
}
