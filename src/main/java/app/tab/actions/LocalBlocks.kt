package app.tab.actions

import android.view.View
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.fragment.TabLocalFragment
import com.ralterix.android.word.viewmodel.StorageExplorerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import suspendable.asScopeBlock
import java.io.File
import kotlin.coroutines.Continuation

/** The Koin parameters a view model provider passes on (none for the Files tab). */
typealias ParametersProvider = (() -> Any)?

/** The Local tab's view model as the collectors read it (TabLocalFragment.storageViewModel is the lazy). */
@Suppress("UNCHECKED_CAST")
internal val Lazy<*>.pathFlow: StateFlow<List<String>>
    get() = (value as StorageExplorerViewModel).pathFlow as StateFlow<List<String>>

@Suppress("UNCHECKED_CAST")
internal val Lazy<*>.itemsFlow: StateFlow<List<FileItem?>>
    get() = (value as StorageExplorerViewModel).itemsFlow as StateFlow<List<FileItem?>>

/** TabLocalLaunchSuspend as the block repeatOnLifecycle takes. */
internal fun TabLocalLaunchSuspend(fragment: TabLocalFragment): suspend CoroutineScope.() -> Unit =
    TabLocalLaunchSuspend(fragment, null).asScopeBlock()

/** The launch-block form TabLocalFragment.observeData starts: collectLocal. */
class LocalFragmentCollector(
    private val fragment: TabLocalFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectLocal(fragment)
}

/** While started: the path feeds the breadcrumbs, the listing feeds the explorer list. */
class LocalLifecycleSuspend(private val fragment: TabLocalFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { LocalPathCollector(fragment).collect() }
        scope.launch { LocalItemsCollector(fragment).collect() }
    }
}

/** A new path: the crumbs are the root and the opened folders' names; the bar scrolls to the last one. */
class LocalPathSuspend(private val fragment: TabLocalFragment) : suspend (List<String>) -> Unit {
    override suspend fun invoke(path: List<String>) {
        val crumbs = ArrayList<String>()
        crumbs.add("内部存储设备")
        path.mapTo(crumbs) { File(it).name }
        fragment.breadCrumbsAdapter.setList(crumbs)
        TabLocalFragment.bindingOf(fragment).breadCrumbs.post(TabLocalRunnable(fragment, 0))
    }
}

/** A new listing: shown in the explorer list, or the empty view when there is nothing. */
class LocalItemsSuspend(private val fragment: TabLocalFragment) : suspend (List<FileItem?>) -> Unit {
    override suspend fun invoke(items: List<FileItem?>) {
        fragment.explorerAdapter.setList(items.filterNotNull())
        val binding = TabLocalFragment.bindingOf(fragment)
        binding.recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        binding.llEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}

/** The current path and listing, shown again as the collectors show them (the flows send no value equal to the last). */
fun showCurrent(fragment: TabLocalFragment) = runBlocking {
    LocalPathSuspend(fragment)(fragment.storageViewModel.pathFlow.value)
    LocalItemsSuspend(fragment)(fragment.storageViewModel.itemsFlow.value)
}
