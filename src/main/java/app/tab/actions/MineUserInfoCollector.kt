/*
 * Runs TabMineUserUpdate for one user info value on Dispatchers.Main. The caller stays suspended
 * until that block completes.
 */
package app.tab.actions

import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.word.ui.fragment.TabMineFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun mineUserInfoCollector(fragment: TabMineFragment, userInfo: UserInfoResponse) {
    withContext(Dispatchers.Main, TabMineUserUpdate(fragment, userInfo, null) as suspend CoroutineScope.() -> Unit)
}
