package com.ralterix.android.word.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.c;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;
import com.ralterix.android.filemanager.model.FileItem;

import imageloader.ImageLoader;
import imageloader.RequestManagerImpl;

import request.ImageRequestBuilder;

/**
 * Grid cell for one album image, showing the image and its selection state.
 */
public final class AlbumImageAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    public AlbumImageAdapter() {
        super(R.layout.item_album_image, null);
    }

    @Override
	public final void convert(BaseViewHolder baseViewHolder, FileItem fileItem) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        c.l(baseViewHolder2, "holder");
        c.l(fileItem, "item");
        ImageView imageView = (ImageView) baseViewHolder2.getView(R.id.iv_album);
        // Every bind starts a fresh request for this ImageView, so a recycled cell gets the new
        // row's path.
        ImageLoader mRequestManager = ImageLoader.with(imageView.getContext());
        ImageRequestBuilder mImageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
        mImageRequestBuilder.model = fileItem.path;
        mImageRequestBuilder.into(imageView);
        // While loading and on failure, the same default image is shown.
        mImageRequestBuilder.placeholderResId = R.drawable.ic_image_default;
        mImageRequestBuilder.placeholderDrawable = null;
        mImageRequestBuilder.errorResId = R.drawable.ic_image_default;
        mImageRequestBuilder.errorDrawable = null;
        ((RequestManagerImpl) mRequestManager).load(mImageRequestBuilder.build());
        // The overlay and the check icon follow the selected flag, e.g. selected shows the overlay
        // and a selected icon.
        baseViewHolder2.setGone(R.id.view_transition, !fileItem.selected);
        ((ImageView) baseViewHolder2.getView(R.id.iv_choose)).setSelected(fileItem.selected);
    }
}
