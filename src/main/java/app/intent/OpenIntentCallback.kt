package app.intent

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import android.widget.Toast
import com.ralterix.android.word.ui.BaseActivity
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import java.io.File

/**
 * The callback of FileDetailViewModel.openFile for openPdf (kind 1): hands the copied file to
 * another app (share sheet) with the given MIME type; a failed copy shows the app's message.
 */
class OpenIntentCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") viewModel: FileDetailViewModel,
    private val activity: BaseActivity,
    private val mime: String,
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, path: String) {
        if (!success || path.isEmpty()) {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show()
            return
        }
        shareFile(activity, path, mime)
    }
}

/** Hands the file at [path] to another app through the share sheet, as [mime], by the app's FileProvider. */
fun shareFile(activity: Activity, path: String, mime: String) {
    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
    val intent = Intent(Intent.ACTION_SEND)
        .setType(mime)
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(Intent.createChooser(intent, null))
}
