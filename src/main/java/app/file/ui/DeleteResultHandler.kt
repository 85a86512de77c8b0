/*
 * Reacts to file deletion results in two modes chosen by which constructor is used: mode 0 shows a
 * tip for a boolean outcome, and mode 1 counts completions on a shared counter and closes the edit
 * screen's dialog once every item is counted.
 */
package app.file.ui

import util.Tips
import app.listener.DeleteDoneCallback
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.FileEditActivity
import kotlin.jvm.internal.Ref

class DeleteResultHandler private constructor(
    private val kind: Int,
    private val items: List<FileItem>,
    private val counter: Ref.IntRef,
    private val activity: FileEditActivity
) : (Any?) -> Unit {

    constructor(activity: FileEditActivity, items: List<FileItem>, counter: Ref.IntRef) :
        this(0, items, counter, activity)

    constructor(counter: Ref.IntRef, items: List<FileItem>, activity: FileEditActivity) :
        this(1, items, counter, activity)

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // The result must be a Boolean; any other value, or null, makes this cast throw.
                if (result as Boolean) {
                    Tips.show(activity, "删除成功", DeleteDoneCallback(4, items, counter, activity))
                } else {
                    Tips.show(activity, "删除失败")
                }
            }
            else -> {
                counter.element++
                if (counter.element == items.size) {
                    activity.dialog?.dismiss()
                    activity.viewModel.value.increment()
                }
            }
        }
    }
}
