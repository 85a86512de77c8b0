package app.listener

import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.FileEditActivity
import kotlin.jvm.internal.Ref

/**
 * Runs when the 删除成功 tip of FileEditActivity closes (kind 4): the delete is done, so the loading dialog goes
 * and the folder list is read again, also when a media scan has not answered.
 */
class DeleteDoneCallback(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val items: List<FileItem>,
    @Suppress("unused") private val counter: Ref.IntRef,
    private val activity: FileEditActivity,
) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        activity.viewModel.value.increment()
    }
}
