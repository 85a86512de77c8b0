/*
 * Turns callbacks from the file tab into one fixed action chosen by kind. Kinds 0 and 1 cast their
 * argument to a View and branch on kind again in onClick. Kind 2 expects a Boolean. Every other
 * kind only bumps the view model's counter.
 */
package app.tab.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import ads.AdLoader
import app.callback.AdCallback
import util.Tips
import com.ralterix.android.word.ui.file.FileEditActivity
import com.ralterix.android.word.ui.fragment.TabFileFragment

// kind 0 and 1 handle view clicks, 2 shows the delete result, any other kind handles a Uri result
internal class FileFragmentClickAction(private val fragment: TabFileFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // The cast throws if kind 0 or 1 is handed anything but a View.
            0, 1 -> onClick(p1 as View)

            2 -> {
                val result = p1 as Boolean
                // true leads to the deletion-succeeded toast, and false to the deletion-failed
                // one.
                if (result) {
                    Tips.toast(fragment, "删除成功")
                } else {
                    Tips.toast(fragment, "删除失败")
                }
            }

            else -> {
                val it = p1 as Uri?
                fragment.viewModel.increment()
            }
        }
    }

    private fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The edit screen opens only while the adapter holds items. Otherwise a toast says
                // there is no editable file.
                if (fragment.adapter.dataItems.isNotEmpty()) {
                    fragment.startActivity(Intent(fragment.activity, FileEditActivity::class.java))
                } else {
                    Tips.toast(fragment, "暂无可编辑文件")
                }
            }

            1 -> {
                fragment.requireActivity().let { activity ->
                    AdLoader.load(
                        10, activity, AdCallback(fragment, 9), null
                    )
                }
            }
        }
    }
}
