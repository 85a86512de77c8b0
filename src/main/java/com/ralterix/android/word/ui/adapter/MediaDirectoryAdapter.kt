/*
 * Lists media folders as cards, each with a cover thumbnail, folder name and item count, and
 * reports a tap on a card to the caller. The ListAdapter matches rows by folder name, then
 * compares their contents by full equality. Each bind picks the cover from the folder's fileItem:
 * a system thumbnail when one can be read, otherwise the file path, and hands it to Coil's load.
 */
package com.ralterix.android.word.ui.adapter

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.MimeTypeFilter
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralterix.android.word.databinding.ItemMediaDirectoryBinding
import app.support.MediaDirectory
import media.queryThumbnail
import util.onClick

class MediaDirectoryAdapter(private val onMediaItemClick: (MediaDirectory) -> Unit) :
    ListAdapter<MediaDirectory, MediaDirectoryAdapter.MediaDirectoryViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MediaDirectory>() {
            // Two folders with the same dirName count as the same row, so only their contents are
            // compared.
            override fun areItemsTheSame(
                oldItem: MediaDirectory,
                newItem: MediaDirectory,
            ) = oldItem.dirName == newItem.dirName

            override fun areContentsTheSame(
                oldItem: MediaDirectory,
                newItem: MediaDirectory
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: MediaDirectoryViewHolder, position: Int) {
        // Binding is delegated entirely to the holder, which also sets the click handler.
        val item = getItem(position)
        val onMediaItemClick = onMediaItemClick
        holder.bindData(item, onMediaItemClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MediaDirectoryViewHolder {
        val binding =
            ItemMediaDirectoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaDirectoryViewHolder(binding)
    }

    class MediaDirectoryViewHolder(val binding: ItemMediaDirectoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind on the main thread, as RecyclerView binds do, so the thumbnail
         * queries below run there too.
         */
        fun bindData(item: MediaDirectory, onMediaItemClick: (MediaDirectory) -> Unit) {
            val fileItem = item.fileItem
            val mimeType = fileItem.mimeType
            // 只处理视频和图片
            if (!MimeTypeFilter.matches(mimeType, "video/*") && !MimeTypeFilter.matches(mimeType, "image/*")) {
                // For a file that is neither video nor image, no view of the row is set, the click
                // handler included.
                return
            }
            val context = itemView.context
            val isVideo = MimeTypeFilter.matches(mimeType, "video/*")
            val filePath = fileItem.path
            var thumbnail: Any? = null
            if (isVideo || MimeTypeFilter.matches(mimeType, "image/*")
                || MimeTypeFilter.matches(mimeType, "application/vnd.android.package-archive")
            ) {
                if (MimeTypeFilter.matches(mimeType, "application/vnd.android.package-archive")) {
                    // apk：读取应用图标
                    val packageManager = context.packageManager
                    val packageArchiveInfo = packageManager.getPackageArchiveInfo(filePath, 0)
                    packageArchiveInfo?.applicationInfo?.sourceDir = filePath
                    packageArchiveInfo?.applicationInfo?.publicSourceDir = filePath
                    thumbnail = packageArchiveInfo?.applicationInfo?.loadIcon(packageManager)?.toBitmap()
                } else {
                    // video / image：读取缩略图
                    val contentResolver = context.contentResolver
                    var cursor: Cursor? = null
                    try {
                        // From API 29 the thumbnail comes from queryThumbnail at 360 by 360. Older
                        // releases look up the media row's _id and ask MediaStore's legacy
                        // thumbnail store for a MINI_KIND image matching the mime type.
                        if (Build.VERSION.SDK_INT >= 29) {
                            thumbnail = queryThumbnail(contentResolver, fileItem.uri, Size(360, 360))
                        } else {
                            cursor = contentResolver.query(fileItem.uri, null, null, null, null)
                            // A null or empty cursor leaves thumbnail null, which falls back to
                            // the path below.
                            if (cursor != null && cursor.moveToFirst()) {
                                // getColumnIndexOrThrow throws when the row has no _id column, and
                                // the catch below turns that into the path fallback.
                                val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                                if (MimeTypeFilter.matches(mimeType, "video/*")) {
                                    thumbnail = MediaStore.Video.Thumbnails.getThumbnail(
                                        contentResolver, id, MediaStore.Video.Thumbnails.MINI_KIND, null
                                    )
                                } else if (MimeTypeFilter.matches(mimeType, "image/*")) {
                                    thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                                        contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // 失败时按文件路径加载
                    } finally {
                        // Closing in finally releases the cursor on success and on failure alike;
                        // from API 29 the cursor is still null here.
                        cursor?.close()
                    }
                }
            }
            // Coil takes either the Bitmap read above or a Uri; with no thumbnail, the file path
            // is parsed into a Uri and loaded from there.
            binding.cover.load(thumbnail ?: Uri.parse(filePath))
            binding.title.text = item.dirName
            // Shows fileCount followed by a fixed suffix, with no plural handling.
            binding.textDesc.text = "${item.fileCount}项"
            binding.root.onClick {
                onMediaItemClick(item)
            }
        }
    }
}
