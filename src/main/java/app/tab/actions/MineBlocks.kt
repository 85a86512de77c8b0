package app.tab.actions

import com.ralterix.android.word.ui.fragment.TabMineFragment
import kotlinx.coroutines.CoroutineScope

/** Launch block of TabMineFragment.loadData: the header follows the user store while resumed. */
class MineResumedCollector(private val fragment: TabMineFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectMineResumed(fragment)
}

/** The collector TabMineLaunchSuspend starts: loadMineData. */
class TabMineStateCollector(private val fragment: TabMineFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMineData(fragment)
}
