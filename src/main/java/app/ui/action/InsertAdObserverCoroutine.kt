package app.ui.action

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralterix.android.word.ui.TabSwitchInsertAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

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

/** The launch block TabSwitchInsertAdViewModel starts: observeInsertAd for its view model. */
internal class InsertAdObserverCoroutine(
    private val vm: TabSwitchInsertAdViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeInsertAd(vm)
}

/** When the app goes to the background, the tabs may show their insert ad again after it returns. */
internal class TabStateCollector(private val vm: TabSwitchInsertAdViewModel) : suspend (Lifecycle.State) -> Unit {
    override suspend fun invoke(value: Lifecycle.State) {
        if (value == Lifecycle.State.CREATED) {
            vm.shownAdTabs.clear()
            vm.tabSwitchCount = 0
        }
    }
}

/** Lifecycle.currentStateFlow of lifecycle 2.7 (the build has 2.6): the current state as a StateFlow. */
internal val Lifecycle.currentStateFlow: StateFlow<Lifecycle.State>
    get() {
        val flow = MutableStateFlow(currentState)
        addObserver(LifecycleEventObserver { _, _ -> flow.value = currentState })
        return flow
    }
