/*
 * Binds page image files to cells that show a one-based page number, loading each file through
 * Coil into a PdfPageListener target built around the cell's ImageView.
 */
package com.ralterix.android.word.ui.adapter;

import android.net.Uri;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csxh.word.R;

import java.io.File;

import listener.PdfPageListener;

import coil.Coil;

import coil.request.ImageRequest;

public final class PdfDetailAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, File file) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(file, "item");
        // Position 0 is labelled 1 and position 4 is labelled 5; unlike the preview cells, no
        // total is shown.
        baseViewHolder.setText(R.id.tv_page, String.valueOf(baseViewHolder.getLayoutPosition() + 1));
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_cover);
        ImageRequest.Builder builder = new ImageRequest.Builder(getContext());
        String path = file.getPath();
        // The file's path string is parsed into a Uri that becomes the request data.
        builder.data(Uri.parse(path));
        // No ImageView target is set; only the listener receives the ImageView.
        builder.target(new PdfPageListener(imageView));
        Coil.imageLoader(getContext()).enqueue(builder.build());
    }
	
    public PdfDetailAdapter() {
        super(R.layout.item_pdf_detail, null);
    }
}
