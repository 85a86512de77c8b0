/*
 * Binds FileItem rows for a storage browser. Folders get the folder icon, a visible arrow, no size
 * field, and a description counting the visible sub-folders and office documents inside. Files get
 * an icon chosen by MIME type, their formatted modified time and a formatted size.
 */
package com.ralterix.android.word.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;
import com.ralterix.android.filemanager.model.FileItem;

import util.FileSizeKt;

import java.io.File;
import java.util.Date;

import kotlin.io.FilesKt;

import dateformat.FormatConfig;

import kotlin.collections.CollectionsKt;

public final class StorageExplorerAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FileItem fileItem) {
        int count;
        int resId;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(fileItem, "item");
        if (fileItem.isDirectory) {
            resId = R.drawable.ic_folder;
            BaseViewHolder baseViewHolder2 = baseViewHolder.setImageResource(R.id.iv_file, resId).setVisible(R.id.iv_arrow, true)
                    .setGone(R.id.tv_size, true).setText(R.id.tv_title, fileItem.name);
            File file = new File(fileItem.path);
            File[] listFiles;
			int docCount;
            // When the path is missing, is not a folder or cannot be listed, both counts stay 0
            // and the row reads 0项.
            if (file.exists() && file.isDirectory() && (listFiles = file.listFiles()) != null) {
                count = 0;
                docCount = 0;
                // sub-folders and office documents are counted, other files are skipped
                for (File file2 : listFiles) {
                    // Hidden entries are skipped. For example, 2 visible folders, 3 docx files and
                    // 1 pdf give 5项, since the pdf is not counted.
                    if (!file2.isHidden()) {
                        if (file2.isDirectory()) {
                            count++;
                        } else if (CollectionsKt.listOf(new String[]{"doc", "docx", "xlsx", "xls"}).contains(FilesKt.getExtension(file2))) {
                            docCount++;
                        }
                    }
                }
            } else {
                count = 0;
                docCount = 0;
            }
            baseViewHolder2.setText(R.id.tv_desc, (docCount + count) + "项");
        } else {
            String str = fileItem.mimeType;
            // mimeType must not be null, as a switch on a null String throws NullPointerException.
            // Word types map to ic_doc, Excel types to ic_xls, and any other type falls back to
            // the folder icon.
            switch(str) {
				case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
					resId = R.drawable.ic_doc;
					break;
				case "application/vnd.ms-excel":
					resId = R.drawable.ic_xls;
					break;
				case "application/msword":
					resId = R.drawable.ic_doc;
					break;
				case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
					resId = R.drawable.ic_xls;
					break;
				default:
					resId = R.drawable.ic_folder;
            }
            // modifiedTime is scaled by 1000 because Date takes milliseconds; the size text comes
            // from formatFileSize called with 1 and the item's size.
            baseViewHolder.setImageResource(R.id.iv_file, resId).setVisible(R.id.iv_arrow, false).setGone(R.id.tv_size, false).setText(R.id.tv_title, fileItem.name).setText(R.id.tv_desc, FormatConfig.formatDate(new Date(fileItem.modifiedTime * 1000))).setText(R.id.tv_size, FileSizeKt.formatFileSize(1, fileItem.size));
        }
    }
	
    public StorageExplorerAdapter() {
        super(R.layout.item_storage_explorer, null);
    }
}
