package app.ui.action

import androidx.lifecycle.ProcessLifecycleOwner
import com.ralterix.android.word.ui.TabSwitchInsertAdViewModel
import kotlinx.coroutines.flow.collectLatest

// 监听进程生命周期状态的变化
internal suspend fun observeInsertAd(
    insertAdViewModel: TabSwitchInsertAdViewModel,
) {
    // collectLatest cancels work for a stale state when a newer one arrives. The flow never
    // completes, so this runs until cancelled.
    ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collectLatest(
        TabStateCollector(insertAdViewModel)
    )
}
