/*
 * Holds helpers for the Files tab's steps. Extensions on the fragment's Lazy cast its value to
 * TransferFileViewModel and forward to it, and extensions on nullable views assert non-null.
 * One-argument adapters wrap the two-argument TabFile forms through asScopeBlock or asCollector.
 * Three classes route a launch block to collectFiles, collectFileStarted or collectFileResumed.
 */
package app.tab.actions

import com.ralterix.android.word.ui.fragment.TabFileFragment
import com.ralterix.android.word.viewmodel.TransferFileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import suspendable.asCollector
import suspendable.asScopeBlock
import kotlin.coroutines.Continuation

/** The Files tab's view model as its steps call it (TabFileFragment.viewModel is the lazy). */
internal val Lazy<*>.uiState: StateFlow<Any?> get() = (value as TransferFileViewModel).uiState as StateFlow<Any?>

/**
 * Reading value creates the view model if the lazy has not done so yet; a value of another type
 * throws ClassCastException.
 */
internal fun Lazy<*>.increment() = (value as TransferFileViewModel).increment()

internal fun Lazy<*>.transferFiles(context: android.content.Context, files: List<*>, onDone: (Any?) -> Unit, onScan: (Any?) -> Unit) =
    (value as TransferFileViewModel).transferFiles(context, files, onDone, onScan)

/**
 * The menu dialogs' views come from findViewById, which the android-all jar marks @Nullable; the layouts
 * always hold them, so the menus use them as they are.
 */
internal var android.widget.TextView?.text: CharSequence?
    get() = this!!.text
    set(value) { this!!.text = value }

/**
 * JvmName is needed because the text property's setter already compiles to a static
 * setText(TextView, CharSequence) in this file's class.
 */
@JvmName("setTextOf")
internal fun android.widget.TextView?.setText(text: CharSequence?) = this!!.setText(text)

/**
 * A null view throws NullPointerException here instead of the listener being skipped.
 */
internal fun android.view.View?.setOnClickListener(listener: android.view.View.OnClickListener?) = this!!.setOnClickListener(listener)

/**
 * Passes null as the continuation and adapts the result with asScopeBlock.
 */
internal fun TabFileLaunchSuspend(fragment: TabFileFragment): suspend CoroutineScope.() -> Unit =
    TabFileLaunchSuspend(fragment, null).asScopeBlock()

internal fun TabFileInitLaunch(fragment: TabFileFragment): suspend CoroutineScope.() -> Unit =
    TabFileInitLaunch(fragment, null).asScopeBlock()

internal fun TabFileListUpdater(fragment: TabFileFragment): FlowCollector<Any?> =
    TabFileListUpdater(fragment, null).asCollector()

/** The launch-block forms TabFileFragment and TabFileLaunchSuspend start. */
class FileFragmentCollector(private val fragment: TabFileFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    // The scope and completion go unused; the block stays suspended as long as collectFiles does.
    override suspend fun invoke(scope: CoroutineScope) = collectFiles(fragment)
}

class FileFragmentStartedCollector(private val fragment: TabFileFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectFileStarted(fragment)
}

class FileFragmentResumedCollector(private val fragment: TabFileFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectFileResumed(fragment)
}
