package dialog

import com.ralterix.android.word.databinding.ActivityFileEditBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.filemanager.model.FileItem

/**
 * Callbacks chosen by kind. Kind 4 (ImageProcessActivity.deleteFiles): hands the delete's outcome
 * (Boolean) on to the bound click handler.
 */
class BoundCallback(
    private val kind: Int,
    private val first: Any?,
    @Suppress("unused") private val second: Any?,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (first as (Any?) -> Unit)(value)
            // Kind 3 (FileEditActivity tv_choose_all): selects every row, or clears all when all are selected.
            3 -> {
                val binding = first as ActivityFileEditBinding
                val adapter = binding.recyclerView.adapter as BaseQuickAdapter<FileItem, *>
                val all = adapter.data.all { it.selected }
                adapter.data.forEach { it.selected = !all }
                adapter.notifyDataSetChanged()
                binding.tvChoose.text = "已选择" + (if (all) 0 else adapter.data.size) + "个文件"
                binding.tvChooseAll.text = if (all) "全选" else "取消全选"
            }
        }
    }
}
