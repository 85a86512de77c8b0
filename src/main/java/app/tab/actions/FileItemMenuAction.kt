/*
 * Carries out one menu choice for a single FileItem. Renaming shows a dialog prefilled with the
 * name minus its suffix. Its confirm button gets a CreateFileClickListener holding the field, the
 * suffix, a FileActionLambda of kind 1 and the dialog. Deletion first shows a reminder dialog
 * whose confirm action is a new instance of this class with kind 2. That instance passes the
 * single item to the view model's transferFiles, with FileFragmentClickAction kinds 2 and 3 as
 * callbacks.
 */
package app.tab.actions

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.common.AppDialogs
import app.common.CreateFileClickListener
import app.ext.setOnClick
import app.ui.action.FileActionLambda
import util.DocumentNames
import com.csxh.word.R
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.fragment.TabFileFragment

// kind 0 opens the rename dialog, 1 asks to confirm the deletion, any other kind deletes the file
internal class FileItemMenuAction(private val fragment: TabFileFragment, private val item: FileItem, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.requireActivity().let { activity ->
                    val originalName: String = item.name
                    val renameCallback: FileActionLambda = FileActionLambda(1, item, fragment)
                    val dialog: Dialog = Dialog(activity, R.style.NormalDialogStyle)
                    val popView = LayoutInflater.from(activity).inflate(R.layout.dialog_file_rename, null)

                    //输入框
                    val editText = popView.findViewById<EditText>(R.id.et_name)
                    // Only the name goes into the editable field. The suffix goes to the confirm
                    // listener, so the user cannot edit it here.
                    val (fileName, suffix) = DocumentNames.split(originalName)
                    editText.setText(fileName)

                    //确定按钮
                    val confirmText = popView.findViewById<TextView>(R.id.tv_confirm)
                    // The dialog is passed along so the confirm listener can act on it. Cancel
                    // only dismisses it.
                    confirmText.setOnClickListener(CreateFileClickListener(editText, activity, renameCallback, suffix, dialog))

                    //取消按钮
                    val cancelText = popView.findViewById<View>(R.id.tv_cancel)
                    cancelText.setOnClick {
                        dialog.dismiss()
                    }

                    dialog.setContentView(popView)
                    // Tapping outside or pressing back closes the dialog without running the
                    // confirm listener.
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    dialog.show()
                }
            }

            1 -> {
                // Nothing is deleted until the user confirms this dialog, which then runs the kind
                // 2 branch below.
                AppDialogs.showRemindDialog(fragment.requireContext(), "提示", "确定删除该文件吗？", FileItemMenuAction(fragment, item, 2), 984)
            }

            else -> fragment.viewModel.transferFiles(fragment.requireContext(), listOf(item), FileFragmentClickAction(fragment, 2), FileFragmentClickAction(fragment, 3))
        }
    }
}
