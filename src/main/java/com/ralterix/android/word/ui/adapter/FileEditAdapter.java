/*
 * Binds FileItem rows that stand for image folders in an editable list with checkboxes. Each row
 * shows the first part of the split item name as the title, the count of visible png, jpeg and jpg
 * files in the folder, the formatted modified time and a cover. The cover is the ic_pdf drawable
 * when the second part of the split name equals the marker string. Otherwise it is the first
 * visible image in sorted order, loaded by Coil.
 */
package com.ralterix.android.word.ui.adapter;

import util.DocumentNames;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.File;
import java.util.Date;

import coil.Coil;
import coil.ImageLoader;

import kotlin.io.FilesKt;

import dateformat.FormatConfig;

import coil.request.ImageRequest;

import kotlin.collections.CollectionsKt;

public final class FileEditAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FileItem fileItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(fileItem, "item");
        String name = fileItem.name;
        baseViewHolder.setText(R.id.tv_title, (CharSequence) DocumentNames.split(name).getFirst());
        String path = fileItem.path;
        File file = new File(path);
        File[] listFiles;
        int count;
        // A missing path, a plain file or a listing that returns null all give a count of 0; the
        // extension test is case-sensitive, so photo.JPG is not counted.
        if (file.exists() && file.isDirectory() && (listFiles = file.listFiles()) != null) {
            count = 0;
            for (File file2 : listFiles) {
                if (!file2.isHidden() && CollectionsKt.listOf(new String[]{"png", "jpeg", "jpg"}).contains(FilesKt.getExtension(file2))) {
                    count++;
                }
            }
        } else {
            count = 0;
        }
        // modifiedTime is multiplied by 1000 because Date takes milliseconds, so a value of 1000
        // becomes 1,000,000 ms; top_view is shown only on the first row, and the checkbox icon
        // follows selected.
        baseViewHolder.setText(R.id.tv_count, count + "项").setText(R.id.tv_time, FormatConfig.formatDate(new Date(fileItem.modifiedTime * 1000))).setGone(R.id.top_view, baseViewHolder.getLayoutPosition() > 0).setImageResource(R.id.iv_choose, fileItem.selected ? R.drawable.icon_checkbox_checked : R.drawable.icon_checkbox_normal);
        QMUIRadiusImageView qMUIRadiusImageView = (QMUIRadiusImageView) baseViewHolder.getView(R.id.cover);
        if (Intrinsics.areEqual(DocumentNames.split(name).getSecond(), "&XJWD&")) {
            Integer tag = R.drawable.ic_pdf;
            ImageLoader imageLoader = Coil.imageLoader(qMUIRadiusImageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(qMUIRadiusImageView.getContext());
            builder.data(tag);
            builder.target(qMUIRadiusImageView);
            ImageRequest build = builder.build();
            imageLoader.enqueue(build);
		} else {
            File file3 = new File(path);
            File file5;
            // the first visible image in the folder is used as its cover
            search: {
                if (file3.exists() && file3.isDirectory()) {
                    File[] listFiles2 = file3.listFiles();
                    if (listFiles2 != null) java.util.Arrays.sort(listFiles2); // name order is page order
                    // Files are sorted by their path strings character by character, so 10.jpg
                    // comes before 2.jpg.
                    if (listFiles2 != null && listFiles2.length != 0) {
                        int length2 = listFiles2.length;
                        for (int i2 = 0; i2 < length2; i2++) {
                            file5 = listFiles2[i2];
                            if (!file5.isHidden() && CollectionsKt.listOf(new String[]{"png", "jpeg", "jpg"}).contains(FilesKt.getExtension(file5))) {
                                // Leaving the labelled block here skips the null assignment below,
                                // so file5 keeps the matching image.
                                break search;
                            }
                        }
                    }
                }
                file5 = null;
            }
            ImageLoader imageLoader = Coil.imageLoader(qMUIRadiusImageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(qMUIRadiusImageView.getContext());
            // file5 is null when the folder is missing or holds no visible image, so no folder
            // picture is loaded and the ic_doc drawable is what the cover shows.
            builder.data(file5);
            builder.target(qMUIRadiusImageView);
            builder.placeholder(R.drawable.ic_doc);
            builder.error(R.drawable.ic_doc);
            ImageRequest build = builder.build();
            imageLoader.enqueue(build);
        }
    }
	
    public FileEditAdapter() {
        super(R.layout.item_file_edit, null);
    }
}
