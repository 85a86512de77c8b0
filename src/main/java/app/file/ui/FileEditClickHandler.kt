/*
 * Handles clicks on the file edit screen: kind 0 closes the activity, and any other kind asks the
 * user to confirm deleting the files marked selected in the adapter.
 */
package app.file.ui

import android.view.View
import app.action.DeleteConfirmAction
import app.common.AppDialogs
import util.Tips
import com.ralterix.android.word.ui.file.FileEditActivity

class FileEditClickHandler(
    private val activity: FileEditActivity,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val adapter = activity.adapter
                val selectedFiles = adapter.data.filter { it.selected }
                // With nothing selected no dialog opens, only a tip; otherwise the dialog text
                // carries the selected count, e.g. 3.
                if (selectedFiles.isNotEmpty()) {
                    AppDialogs.showRemindDialog(activity, "提示",
                        "您确定要删除所选的${selectedFiles.size}个文件吗？",
                        DeleteConfirmAction(2, activity, selectedFiles))
                } else {
                    Tips.show(activity, "请选择要删除的文件")
                }
            }
        }
    }
}
