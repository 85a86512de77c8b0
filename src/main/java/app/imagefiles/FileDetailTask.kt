package app.imagefiles

import androidx.fragment.app.FragmentActivity
import app.intent.shareFile
import util.Tips
import kotlinx.coroutines.CoroutineScope

/**
 * The end of the Word screen's export (FileActionLambda 2): once the .docx is copied into the share cache
 * ([copied]), it goes to another app through the share sheet; a failed copy shows the app's message.
 */
class FileDetailTask(
    private val copied: Boolean,
    private val activity: FragmentActivity,
    private val filePath: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!copied || filePath.isEmpty()) {
            Tips.show(activity, "文件不存在")
            return
        }
        shareFile(activity, filePath, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
    }
}
