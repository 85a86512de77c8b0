/*
 * Shows a paged list of files, each with name, size, modification time and a checkbox that is
 * checked on selectedPosition, and passes taps to the caller's callback. Rows are matched by path
 * and redrawn only when the whole FileItem differs.
 */
package com.ralterix.android.word.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.csxh.word.R
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.databinding.ItemImportPdfBinding
import util.formatFileSize
import util.onClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImportPdfAdapter(private val onItemClick: (FileItem, Int) -> Unit) :
    PagingDataAdapter<FileItem, ImportPdfAdapter.PdfItemViewHolder>(
        diffCallback
    ) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FileItem>() {
            // Path is the identity, so a renamed or moved file counts as a new row.
            override fun areItemsTheSame(
                oldItem: FileItem,
                newItem: FileItem
            ) = oldItem.path == newItem.path

            override fun areContentsTheSame(
                oldItem: FileItem,
                newItem: FileItem
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Adapter position of the checked row, or -1 for none. Nothing in this class changes it, so
     * the caller sets it and must rebind the affected rows to move the check mark.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: PdfItemViewHolder, position: Int) {
        val item = getItem(position)
        val selected = selectedPosition
        val onItemClick = onItemClick
        // Paging placeholders arrive as null, and their views are not touched.
        if (item != null) {
            val binding = holder.binding
            binding.tvTitle.text = item.name
            binding.tvSize.text = formatFileSize(2, item.size)
            // 修改时间以秒为单位
            binding.tvTime.text =
                SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(item.modifiedTime * 1000))
            binding.ivChoose.setImageResource(if (selected == position) R.drawable.icon_checkbox_checked else R.drawable.icon_checkbox_normal)

            // The tap reports the item together with the position captured at this bind.
            binding.root.onClick {
                onItemClick(item, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PdfItemViewHolder {
        val binding =
            ItemImportPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PdfItemViewHolder(binding)
    }

    class PdfItemViewHolder(val binding: ItemImportPdfBinding) :
        RecyclerView.ViewHolder(binding.root)
}
