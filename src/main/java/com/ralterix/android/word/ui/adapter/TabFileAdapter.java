/*
 * Binds image-folder FileItem rows for a tab list, on an adapter base that takes an activity and
 * binds items through bindDataItem. Each row shows the first part of the split name, a count of
 * visible png, jpeg and jpg files, and the formatted modified time. The cover is ic_pdf for names
 * whose second part equals the marker string, and otherwise the first visible image by sorted
 * name.
 */
package com.ralterix.android.word.ui.adapter;

import androidx.fragment.app.FragmentActivity;

import util.DocumentNames;
import kotlin.jvm.internal.Intrinsics;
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

public final class TabFileAdapter extends BaseQuickAdAdapter<Object> {

		@Override
		public final void bindDataItem(BaseViewHolder holder, Object obj) {
			int count;
			// Every item passed here must be a FileItem; any other object makes this cast throw
			// ClassCastException.
			FileItem item = (FileItem) obj;
			Intrinsics.checkNotNullParameter(holder, "holder");
			// Marks the holder as not recyclable, so RecyclerView will not reuse this row's views
			// for another position while the flag is false.
			holder.setIsRecyclable(false);
			String n = item.name;
			holder.setText(R.id.tv_title, (CharSequence) DocumentNames.split(n).getFirst());
			File src = new File(item.path);
			File[] listFiles;
			// Folders that are missing or cannot be listed give a count of 0; extension matching
			// is case-sensitive.
			if (src.exists() && src.isDirectory() && (listFiles = src.listFiles()) != null) {
				count = 0;
				for (File f2 : listFiles) {
					if (f2.isHidden() || !CollectionsKt.listOf(new String[]{"png", "jpeg", "jpg"}).contains(FilesKt.getExtension(f2))) {
							continue;
					}
					count++;
				}
			} else {
				count = 0;
			}
			// Date needs milliseconds, so modifiedTime is multiplied by 1000; top_view stays
			// visible only on the first row.
			holder.setText(R.id.tv_count, count + "项").setText(R.id.tv_time, FormatConfig.formatDate(new Date(item.modifiedTime * 1000))).setGone(R.id.top_view, holder.getLayoutPosition() > 0);
			QMUIRadiusImageView cover = (QMUIRadiusImageView) holder.getView(R.id.cover);
			if (Intrinsics.areEqual(DocumentNames.split(n).getSecond(), "&XJWD&")) {
				Integer coverIcon = R.drawable.ic_pdf;
				ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
				ImageRequest.Builder builder = new ImageRequest.Builder(cover.getContext());
				builder.data(coverIcon);
				builder.target(cover);
				ImageRequest build = builder.build();
				imageLoader.enqueue(build);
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
								if (!coverFile.isHidden() && CollectionsKt.listOf(new String[]{"png", "jpeg", "jpg"}).contains(FilesKt.getExtension(coverFile))) {
									// Breaking out of the labelled block skips the null
									// assignment, so coverFile keeps the first match after sorting
									// by path string.
									break search;
								}
							}
						}
					}
					coverFile = null;
				}
				ImageLoader imageLoader2 = Coil.imageLoader(cover.getContext());
				ImageRequest.Builder builder2 = new ImageRequest.Builder(cover.getContext());
				builder2.data(coverFile);
				builder2.target(cover);
				builder2.placeholder(R.drawable.ic_doc);
				builder2.error(R.drawable.ic_doc);
				ImageRequest build2 = builder2.build();
				imageLoader2.enqueue(build2);
			}
		}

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
