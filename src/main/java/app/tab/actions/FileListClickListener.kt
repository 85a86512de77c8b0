/*
 * Reacts to taps on the file tab's list. Both handlers read the tapped row from the adapter's data
 * and cast it to MultiItem. They read its data as a FileItem only when the type code is 0. A row
 * tap opens a viewer chosen by the file's suffix. A tap on the more icon builds a bottom menu
 * whose rename and delete entries run FileItemMenuAction kinds 0 and 1.
 */
package app.tab.actions

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ext.setOnClick
import util.DocumentNames
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.csxh.word.R
import com.ralterix.android.filemanager.model.FileItem
import entity.MultiItem
import com.ralterix.android.word.ui.file.PdfViewerActivity
import com.ralterix.android.word.ui.file.WordDetailActivity
import com.ralterix.android.word.ui.fragment.TabFileFragment

/**
 * One instance serves both row taps and taps on the more icon. Rows whose type code is not 0 are
 * ignored in both cases.
 */
internal class FileListClickListener(private val fragment: TabFileFragment) :
    OnItemChildClickListener, OnItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the iv_more child id is acted on. Any other child view falls into the empty branch.
        when (view.id) {
            // 文件更多操作点击
            R.id.iv_more -> {
                // Every adapter row is cast to MultiItem, so any other row type throws
                // ClassCastException.
                val multiItem = adapter.data[position] as MultiItem
                // type code 0 marks an entry that holds a FileItem
                if (multiItem.type.code == 0) {
                    // This throws if a type-0 entry's data is not a FileItem.
                    val fileItem = multiItem.data as FileItem
                    val context = fragment.requireContext()

                    //重命名
                    val renameAction = FileItemMenuAction(fragment, fileItem, 0)
                    //删除
                    val deleteAction = FileItemMenuAction(fragment, fileItem, 1)

                    // The menu dialog and its view are inflated fresh on every tap, so nothing is
                    // kept between taps.
                    val popDialog = Dialog(context, R.style.bottom_pop_menu)
                    val menuView = LayoutInflater.from(context).inflate(R.layout.dialog_file_more, null)
                    val fileName = menuView.findViewById<TextView>(R.id.tv_file_name)
                    val closeIcon = menuView.findViewById<ImageView>(R.id.iv_close)
                    val rename = menuView.findViewById<AppCompatTextView>(R.id.tv_file_rename)
                    val delete = menuView.findViewById<AppCompatTextView>(R.id.tv_file_delete)

                    //文件名
                    fileName.text = DocumentNames.split(fileItem.name).first
                    //关闭
                    closeIcon.setOnClick {
                        popDialog.dismiss()
                    }
                    //重命名
                    rename.setOnClick {
                        // The action runs before the menu is dismissed. Rename then shows its own
                        // dialog, and delete shows its confirmation.
                        renameAction.invoke()
                        popDialog.dismiss()
                    }
                    //删除
                    delete.setOnClick {
                        deleteAction.invoke()
                        popDialog.dismiss()
                    }

                    popDialog.setContentView(menuView)
                    popDialog.setCanceledOnTouchOutside(true)
                    popDialog.setCancelable(true)
                    popDialog.show()
                }
            }

            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This uses the same unchecked cast as onItemChildClick, so a row that is not a MultiItem
        // throws here too.
        val multiItem = adapter.data[position] as MultiItem
        if (multiItem.type.code == 0) {
            val fileItem = multiItem.data as FileItem
            val (_, suffix) = DocumentNames.split(fileItem.name)
            val path: String = fileItem.path
            // Suffixes are compared exactly. One marker opens WordDetailActivity and the other
            // opens PdfViewerActivity. Any other suffix opens nothing.
            if (suffix == "&WDSB&") {
                val intent = Intent(fragment.activity, WordDetailActivity::class.java)
                // Both viewers receive the file's path under the target_path extra.
                intent.putExtra("target_path", path)
                fragment.startActivity(intent)
            } else if (suffix == "&XJWD&") {
                val intent = Intent(fragment.activity, PdfViewerActivity::class.java)
                intent.putExtra("target_path", path)
                fragment.startActivity(intent)
            }
        }
    }
}
