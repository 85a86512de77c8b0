/*
 * Binds each FileItem to an album grid cell. Coil loads the item's path asynchronously into the
 * iv_album image. The item's selected flag drives both a covering view_transition layer and the
 * checkmark's selected state.
 */
package com.ralterix.android.word.ui.adapter;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;
import com.ralterix.android.filemanager.model.FileItem;

import coil.ImageLoader;
import coil.Coil;

import coil.request.ImageRequest;

public final class AlbumImageAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    public AlbumImageAdapter() {
        super(R.layout.item_album_image, null);
    }

    @Override
	public final void convert(BaseViewHolder baseViewHolder, FileItem fileItem) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(fileItem, "item");
        ImageView imageView = (ImageView) baseViewHolder2.getView(R.id.iv_album);
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        // The path string is the load source; while it loads, and if loading fails,
        // ic_image_default is shown instead.
        builder.data(fileItem.path);
        builder.target(imageView);
        builder.placeholder(R.drawable.ic_image_default);
        builder.error(R.drawable.ic_image_default);
        imageLoader.enqueue(builder.build());
        // Shown only for selected items; setGone(true) hides it when selected is false.
        baseViewHolder2.setGone(R.id.view_transition, !fileItem.selected);
        ((ImageView) baseViewHolder2.getView(R.id.iv_choose)).setSelected(fileItem.selected);
    }
}
