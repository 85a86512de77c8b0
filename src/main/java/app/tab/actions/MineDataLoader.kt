package app.tab.actions

import app.datastore.AlbumViewModelState
import app.datastore.DataFlow
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.word.ui.fragment.TabMineFragment
import kotlinx.coroutines.flow.collect

internal suspend fun loadMineData(fragment: TabMineFragment) {
    // Throws ClassCastException if shareViewModel.value is not an AlbumViewModelState.
    val data = (fragment.shareViewModel.value as AlbumViewModelState).dataStore.data
    // Each emitted userInfo is applied in order, and this call suspends until the flow ends.
    DataFlow<UserInfoResponse>(data, 5).collect { userInfo -> mineUserInfoCollector(fragment, userInfo) }
}
