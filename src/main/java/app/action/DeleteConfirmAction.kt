package app.action

import app.file.ui.DeleteResultHandler
import app.ui.dialog.MessageLoadingDialog
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.FileEditActivity
import kotlin.jvm.internal.Ref

/**
 * Confirm action of FileEditActivity's delete dialog (kind 2): shows the loading dialog and deletes the chosen
 * folders through the view model; DeleteResultHandler gets the outcome (kind 0) and each media scan (kind 1).
 */
class DeleteConfirmAction(
    @Suppress("unused") private val kind: Int,
    private val activity: FileEditActivity,
    private val files: List<FileItem>,
) : () -> Unit {
    override fun invoke() {
        val dialog = activity.dialog ?: MessageLoadingDialog(activity, null).also { activity.dialog = it }
        dialog.show()
        val counter = Ref.IntRef()
        activity.viewModel.value.transferFiles(activity, files,
            DeleteResultHandler(activity, files, counter), DeleteResultHandler(counter, files, activity))
    }
}
