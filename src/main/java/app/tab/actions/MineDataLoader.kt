/*
 * Reads the data store behind the fragment's shared view model. It wraps that data in a DataFlow
 * of UserInfoResponse and passes each value to mineUserInfoCollector.
 */
package app.tab.actions

import app.datastore.UserDataStore
import app.datastore.DataFlow
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.word.ui.fragment.TabMineFragment
import kotlinx.coroutines.flow.collect

internal suspend fun loadMineData(fragment: TabMineFragment) {
    // Throws ClassCastException if shareViewModel.value is not a UserDataStore.
    val data = (fragment.shareViewModel.value as UserDataStore).dataStore.data
    // Values are handled one at a time, and each waits until mineUserInfoCollector returns.
    DataFlow<UserInfoResponse>(data, 5).collect { userInfo -> mineUserInfoCollector(fragment, userInfo) }
}
