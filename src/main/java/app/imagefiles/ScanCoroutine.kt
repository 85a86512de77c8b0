package app.imagefiles

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Clears the camera's working folder (the shots not yet converted), has the media scanner drop the deleted
 * files (onScanCompleted per file), then reports on the caller's thread whether every file went (onEndAction).
 */
class ScanCoroutine(
    private val onEndAction: (Boolean) -> Unit,
    private val context: Context,
    private val onScanCompleted: (Uri?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var allDeleted = true
        val deleted = withContext(Dispatchers.IO) {
            val files = File(util.AppFiles.pagesDir(context)).listFiles() ?: emptyArray()
            files.filter { file -> file.delete().also { if (!it) allDeleted = false } }.map { it.path }
        }
        if (deleted.isNotEmpty()) {
            MediaScannerConnection.scanFile(context, deleted.toTypedArray(), null) { _, uri -> onScanCompleted(uri) }
        }
        onEndAction(allDeleted)
    }
}
