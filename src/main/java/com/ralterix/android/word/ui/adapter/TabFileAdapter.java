package com.ralterix.android.word.ui.adapter;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c;
import com.bumptech.glide.f_2;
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

import util.Preconditions;

/**
 * Folder list inside an ad-capable adapter, with an image count and a cover per row.
 */
public final class TabFileAdapter extends BaseQuickAdAdapter<Object> {

		@Override
		public final void bindDataItem(BaseViewHolder holder, Object obj) {
			int count;
			// Items must be FileItem, or this cast throws ClassCastException.
			FileItem item = (FileItem) obj;
			c.l(holder, "holder");
			// Holders are kept out of the recycle pool, so each bind works on its own view and
			// nothing is reused.
			holder.setIsRecyclable(false);
			String n = item.name;
			holder.setText(R.id.tv_title, (CharSequence) f_2.i(n).getFirst());
			File src = new File(item.path);
			File[] listFiles;
			// A missing, non-directory or unlistable path counts as 0.
			if (src.exists() && src.isDirectory() && (listFiles = src.listFiles()) != null) {
				count = 0;
				for (File f2 : listFiles) {
					// Hidden files and anything but png, jpeg or jpg (exact match) are not
					// counted.
					if (f2.isHidden() || !Preconditions.listOf(new String[]{"png", "jpeg", "jpg"}).contains(FileCopier.getFileExtension(f2))) {
							continue;
					}
					count++;
				}
			} else {
				count = 0;
			}
			// Seconds times 1000 gives milliseconds, e.g. 60 becomes 60000. The top spacer shows
			// only at position 0.
			holder.setText(R.id.tv_count, count + "项").setText(R.id.tv_time, FormatConfig.formatDate(new Date(item.modifiedTime * 1000))).setGone(R.id.top_view, holder.getLayoutPosition() > 0);
			QMUIRadiusImageView cover = (QMUIRadiusImageView) holder.getView(R.id.cover);
			// When this marker matches, the PDF icon replaces the folder cover.
			if (c.d(f_2.i(n).getSecond(), "&XJWD&")) {
				Integer coverIcon = R.drawable.ic_pdf;
				RequestManager requestManager = ImageLoader.with(cover.getContext());
				ImageRequestBuilder builder = new ImageRequestBuilder(cover.getContext());
				builder.model = coverIcon;
				builder.into(cover);
				ImageRequest build = builder.build();
				((RequestManagerImpl) requestManager).load(build);
			} else {
				File srcFile = new File(item.path);
				File coverFile;
				// the first visible image in the folder is used as its cover
				search: {
					if (srcFile.exists() && srcFile.isDirectory()) {
						File[] listFiles2 = srcFile.listFiles();
						if (listFiles2 != null) java.util.Arrays.sort(listFiles2); // name order is page order
						if (listFiles2 != null && listFiles2.length != 0) {
							int length = listFiles2.length;
							for (int i2 = 0; i2 < length; i2++) {
								coverFile = listFiles2[i2];
								if (!coverFile.isHidden() && Preconditions.listOf(new String[]{"png", "jpeg", "jpg"}).contains(FileCopier.getFileExtension(coverFile))) {
									break search;
								}
							}
						}
					}
					// No image was found, so a null model is loaded and ic_doc stands in.
					coverFile = null;
				}
				RequestManager requestManager2 = ImageLoader.with(cover.getContext());
				ImageRequestBuilder builder2 = new ImageRequestBuilder(cover.getContext());
				builder2.model = coverFile;
				builder2.into(cover);
				builder2.placeholderResId = R.drawable.ic_doc;
				builder2.placeholderDrawable = null;
				builder2.errorResId = R.drawable.ic_doc;
				builder2.errorDrawable = null;
				ImageRequest build2 = builder2.build();
				((RequestManagerImpl) requestManager2).load(build2);
			}
		}

    /**
     * Left empty, so no ad span is added to this list.
     */
    @Override
    public final void onAdSpanRequested() {
		}

    @Override
    public final void prepareAdContainer() {
		}

    public TabFileAdapter(FragmentActivity activity) {
        super(activity);
    }
}
