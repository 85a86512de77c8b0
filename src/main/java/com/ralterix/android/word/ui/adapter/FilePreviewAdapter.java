/*
 * Binds image files to full-page preview cells. Each cell shows a position label and hands its
 * file, as a parsed Uri, to Coil with an ImagePreviewListener target that holds the cell's
 * ImageView and the file.
 */
package com.ralterix.android.word.ui.adapter;

import android.net.Uri;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;

import java.io.File;

import listener.ImagePreviewListener;

import coil.Coil;

import coil.request.ImageRequest;

public final class FilePreviewAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, File file) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(file, "item");
        // The label is the one-based position over the total, so the third of five items reads
        // 3/5.
        baseViewHolder.setText(R.id.tv_page, (baseViewHolder.getLayoutPosition() + 1) + "/" + getData().size());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_cover);
        // The adapter's own context is used for both the request and the image loader.
        ImageRequest.Builder builder = new ImageRequest.Builder(getContext());
        String path = file.getPath();
        // No ImageView target is set here; the ImageView reaches the request only through the
        // listener.
        builder.data(Uri.parse(path));
        builder.target(new ImagePreviewListener(imageView, file));
        Coil.imageLoader(getContext()).enqueue(builder.build());
    }
	
    public FilePreviewAdapter() {
        super(R.layout.item_word_detail, null);
    }
}
