/*
 * Feeds every uiState emission from the fragment's view model to a TabFileListUpdater.
 */
package app.tab.actions

import com.ralterix.android.word.ui.fragment.TabFileFragment
import kotlinx.coroutines.flow.collect

internal suspend fun collectFiles(fragment: TabFileFragment) {
    fragment.viewModel.uiState.collect(TabFileListUpdater(fragment))
}
