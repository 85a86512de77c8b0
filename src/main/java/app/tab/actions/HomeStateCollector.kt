package app.tab.actions

import app.datastore.AlbumViewModelState
import com.ralterix.android.word.ui.fragment.TabHomeFragment
import kotlinx.coroutines.flow.collectLatest

class HomeStateCollector(
    private val fragment: TabHomeFragment,
) {

    suspend fun collect() {
        val data = (fragment.vipViewModel.value as AlbumViewModelState).dataFlow()
        // collectLatest cancels the previous handler on each new value, so only the newest
        // completes.
        data.collectLatest(TabHomeOffsetSuspend(fragment))
    }
}
