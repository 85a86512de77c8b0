package com.ralterix.android.word.ui.adapter;

import android.net.Uri;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;

import java.io.File;

import listener.ImagePreviewListener;

import imageloader.ImageLoader;
import imageloader.RequestManagerImpl;

import request.ImageRequestBuilder;

/**
 * One page of a previewed document, labelled with its place in the whole list.
 */
public final class FilePreviewAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, File file) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(file, "item");
        // 1-based label over the current list size, e.g. position 0 of 5 shows "1/5".
        baseViewHolder.setText(R.id.tv_page, (baseViewHolder.getLayoutPosition() + 1) + "/" + getData().size());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_cover);
        ImageRequestBuilder builder = new ImageRequestBuilder(getContext());
        String path = file.getPath();
        // No into() target is set here; the ImageView reaches the request only through the
        // listener.
        builder.model = Uri.parse(path);
        builder.listener = new ImagePreviewListener(imageView, file);
        builder.fallbackDrawable = null;
        builder.transitionOptions = null;
        builder.overrideSize = null;
        ((RequestManagerImpl) ImageLoader.with(getContext())).load(builder.build());
    }
	
    public FilePreviewAdapter() {
        super(R.layout.item_word_detail, null);
    }
}
