package com.ralterix.android.word.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;
import com.ralterix.android.filemanager.model.FileItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.File;
import java.util.Date;

import imageloader.ImageLoader;
import imageloader.RequestManager;
import imageloader.RequestManagerImpl;

import fileutil.FileCopier;

import dateformat.FormatConfig;

import request.ImageRequest;
import request.ImageRequestBuilder;

import kotlin.collections.CollectionsKt;

/**
 * List row for a folder, with its image count, time, cover and checkbox.
 */
public final class FileEditAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FileItem fileItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(fileItem, "item");
        String name = fileItem.name;
        baseViewHolder.setText(R.id.tv_title, (CharSequence) f_2.i(name).getFirst());
        String path = fileItem.path;
        File file = new File(path);
        File[] listFiles;
        int count;
        // A missing folder, a plain file or an unreadable listing (listFiles returns null) all
        // count as 0.
        if (file.exists() && file.isDirectory() && (listFiles = file.listFiles()) != null) {
            count = 0;
            for (File file2 : listFiles) {
                // Hidden files are skipped; extensions are matched exactly against png, jpeg and
                // jpg.
                if (!file2.isHidden() && CollectionsKt.listOf(new String[]{"png", "jpeg", "jpg"}).contains(FileCopier.getFileExtension(file2))) {
                    count++;
                }
            }
        } else {
            count = 0;
        }
        // modifiedTime is in seconds and Date takes milliseconds, so 90 becomes 90000. The top
        // spacer shows only on the first row.
        baseViewHolder.setText(R.id.tv_count, count + "项").setText(R.id.tv_time, FormatConfig.formatDate(new Date(fileItem.modifiedTime * 1000))).setGone(R.id.top_view, baseViewHolder.getLayoutPosition() > 0).setImageResource(R.id.iv_choose, fileItem.selected ? R.drawable.icon_checkbox_checked : R.drawable.icon_checkbox_normal);
        QMUIRadiusImageView qMUIRadiusImageView = (QMUIRadiusImageView) baseViewHolder.getView(R.id.cover);
        // Names whose second part equals this marker get the fixed PDF icon instead of an image
        // cover.
        if (Intrinsics.areEqual(f_2.i(name).getSecond(), "&XJWD&")) {
            Integer tag = R.drawable.ic_pdf;
            RequestManager requestManager = ImageLoader.with(qMUIRadiusImageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
            builder.model = tag;
            builder.into(qMUIRadiusImageView);
            ImageRequest build = builder.build();
            ((RequestManagerImpl) requestManager).load(build);
		} else {
            File file3 = new File(path);
            File file5;
            // the first visible image in the folder is used as its cover
            search: {
                if (file3.exists() && file3.isDirectory()) {
                    File[] listFiles2 = file3.listFiles();
                    if (listFiles2 != null) java.util.Arrays.sort(listFiles2); // name order is page order
                    if (listFiles2 != null && listFiles2.length != 0) {
                        int length2 = listFiles2.length;
                        for (int i2 = 0; i2 < length2; i2++) {
                            file5 = listFiles2[i2];
                            if (!file5.isHidden() && CollectionsKt.listOf(new String[]{"png", "jpeg", "jpg"}).contains(FileCopier.getFileExtension(file5))) {
                                break search;
                            }
                        }
                    }
                }
                // Reached only when no visible image was found, so the request loads a null model
                // and shows ic_doc.
                file5 = null;
            }
            RequestManager requestManager = ImageLoader.with(qMUIRadiusImageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
            builder.model = file5;
            builder.into(qMUIRadiusImageView);
            // ic_doc is shown while loading, on failure, and for folders with no image.
            builder.placeholderResId = R.drawable.ic_doc;
            builder.placeholderDrawable = null;
            builder.errorResId = R.drawable.ic_doc;
            builder.errorDrawable = null;
            ImageRequest build = builder.build();
            ((RequestManagerImpl) requestManager).load(build);
        }
    }
	
    public FileEditAdapter() {
        super(R.layout.item_file_edit, null);
    }
}
