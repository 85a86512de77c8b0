/*
 * Runs TabMineLaunchSuspend each time the fragment reaches RESUMED and cancels it below that
 * state. The cast supplies the block type repeatOnLifecycle expects.
 */
package app.tab.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.fragment.TabMineFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun collectMineResumed(fragment: TabMineFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, TabMineLaunchSuspend(fragment, null) as suspend CoroutineScope.() -> Unit)
}
