@file:Suppress("UNCHECKED_CAST")
package app.camera

import android.net.Uri
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.jvm.internal.Ref

// The album's Java suspend blocks in the form its Kotlin collectors call them (no continuation slot, as suspend lambdas).

internal fun AlbumLoadContinuation(activity: AlbumActivity) =
    AlbumLoadContinuation(activity, null) as suspend CoroutineScope.() -> Unit

internal fun AlbumListContinuation(activity: AlbumActivity) = AlbumListContinuation(activity, null) as suspend (Any?) -> Unit

internal fun AlbumEmptyStateContinuation(activity: AlbumActivity) =
    AlbumEmptyStateContinuation(activity, null) as suspend (Any?) -> Unit

internal fun AlbumPositionContinuation(activity: AlbumActivity) =
    AlbumPositionContinuation(activity, null) as suspend (Any?) -> Unit

/** The import's end (AlbumLoadCompleteHandler) over the chosen images: done once every copy is scanned. */
internal fun LoadCompleteHandler(counter: Ref.IntRef, chosen: List<*>, callback: () -> Unit, activity: AlbumActivity) =
    AlbumLoadCompleteHandler(counter, ArrayList(chosen.map { Uri.fromFile(File((it as FileItem).path)) }), callback, activity)
