package app.imagefiles

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.f_2
import kotlinx.coroutines.CoroutineScope
import java.io.File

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
            f_2.s(activity, "文件不存在")
            return
        }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(filePath))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
