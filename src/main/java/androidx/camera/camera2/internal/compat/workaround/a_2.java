package androidx.camera.camera2.internal.compat.workaround;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import util.Tips;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.ralterix.android.filemanager.model.FileItem;
import com.ralterix.android.word.databinding.ActivityFileEditBinding;
import com.ralterix.android.word.ui.camera.AlbumActivity;
import com.ralterix.android.word.ui.file.FileEditActivity;
import com.ralterix.android.word.ui.file.ImportPdfActivity;

import app.camera.AlbumNavigateAction;
import app.common.AppDialogs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/**
 * One class serves many callback interfaces. Methods with a switch use a to choose the branch; the
 * rest ignore a and only cast b_3.
 */
public final class a_2 implements ActivityResultCallback, OnItemClickListener, QMUIBasicTabSegment.OnTabClickListener {

    /**
     * Branch selector, fixed at construction. Only the switch-based methods read it.
     */
    public final int a;

    /**
     * Receiver for the chosen branch. Each method casts it to its own type, so a wrong pairing of
     * b_3 and a fails with ClassCastException.
     */
    public final Object b_3;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override // OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.a;
        Object obj = this.b_3;
        // Tag 21 goes to the album branch. Every other tag takes the default file-edit branch,
        // even though default is listed first.
        switch (i2) {
            default:
                FileEditActivity this$0 = (FileEditActivity) obj;
                int i3 = FileEditActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseQuickAdapter baseQuickAdapter2 = this$0.adapter;
                if (baseQuickAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                FileItem clickedItem = (FileItem) baseQuickAdapter2.getData().get(i);
                BaseQuickAdapter currentAdapter = this$0.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Flips the selection of the clicked row. Both reads index the same adapter list
                // at position i.
                clickedItem.selected = !((FileItem) currentAdapter.getData().get(i)).selected;
                RecyclerView.Adapter adapter = this$0.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Redraws every row, not just position i, because the count and select-all labels
                // depend on the whole list.
                adapter.notifyDataSetChanged();
                BaseQuickAdapter baseQuickAdapter3 = this$0.adapter;
                if (baseQuickAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                List<FileItem> list = baseQuickAdapter3.getData();
                Iterator it = list.iterator();
                // Counts selected items with a fresh pass over the list after each toggle.
                int i4 = 0;
                while (it.hasNext()) {
                    if (((FileItem) it.next()).selected) {
                        i4++;
                    }
                }
                ActivityFileEditBinding activityFileEditBinding = this$0.binding;
                if (activityFileEditBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                activityFileEditBinding.tvChoose.setText("已选择" + i4 + "个文件");
                ActivityFileEditBinding activityFileEditBinding2 = this$0.binding;
                if (activityFileEditBinding2 != null) {
                    // The label switches to the deselect-all text only when every item is
                    // selected. With 3 of 5 selected, 3 < 5 keeps the select-all text.
                    activityFileEditBinding2.tvChooseAll.setText(i4 < list.size() ? "全选" : "取消全选");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            case 21:
                AlbumActivity this$02 = (AlbumActivity) obj;
                int i5 = AlbumActivity.initialMediaIndex;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseQuickAdapter baseQuickAdapter4 = this$02.albumImageAdapter;
                if (baseQuickAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vAlbumImageAdapter");
                    throw null;
                }
                FileItem fileItem = (FileItem) baseQuickAdapter4.getData().get(i);
                // Limits apply only when selecting. Deselecting an item is always allowed.
                if (!fileItem.selected) {
                    int i6 = this$02.selectedCount;
                    // Once selectedCount reaches pendingCount, the limit dialog is shown and the
                    // item stays unselected. This check runs before the 30-image cap.
                    if (i6 >= this$02.pendingCount) {
                        AppDialogs.showVipCountLackDialog(this$02, new AlbumNavigateAction(this$02, 1));
                        return;
                    }
                    // Hard cap: with 30 already selected, a 31st is refused with a toast.
                    if (i6 >= 30) {
                        Tips.show(this$02, "最多支持30张图片转换", null, 14);
                        return;
                    }
                }
                fileItem.selected = !fileItem.selected;
                RecyclerView.Adapter adapter2 = this$02.albumImageAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vAlbumImageAdapter");
                    throw null;
                }
                // Only this row changes visually, so a single-item refresh is enough here.
                adapter2.notifyItemChanged(i);
                BaseQuickAdapter baseQuickAdapter5 = this$02.albumImageAdapter;
                if (baseQuickAdapter5 != null) {
                    // The number shown is recounted from the list, not taken from selectedCount.
                    ArrayList<Object> selectedItems = new ArrayList<>();
                    for (Object element : baseQuickAdapter5.getData()) {
                        if (((FileItem) element).selected) {
                            selectedItems.add(element);
                        }
                    }
                    this$02.updateNumText(selectedItems.size());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vAlbumImageAdapter");
                    throw null;
                }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.a;
        Object obj2 = this.b_3;
        switch (i) {
            default:
                ImportPdfActivity this$02 = (ImportPdfActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                int i3 = ImportPdfActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // -1 is Activity.RESULT_OK. Cancelled or failed picks return without any message.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Uri data2 = data.getData();
                        if (data2 != null) {
                            Log.d("handleSelectedPdf", String.valueOf(data2.getPath()));
                            String type4 = this$02.getContentResolver().getType(data2);
                            // A Uri with no resolvable MIME type throws here instead of
                            // continuing.
                            Objects.requireNonNull(type4);
                            // split the MIME type on "/" into type and subtype
                            String[] delimiters = {"/"};
                            List j0 = StringsKt.split(type4, delimiters, false, 0);
                            // Index 1 is the subtype, e.g. "application/pdf" gives "pdf". A type
                            // with no "/" has no index 1.
                            String str = (String) j0.get(1);
                            File file = null;
                            // Only a pdf subtype is copied. Any other subtype leaves file null and
                            // ends at the "choose PDF" toast.
                            if (TextUtils.equals("pdf", str)) {
                                StringBuilder sb = new StringBuilder();
                                File externalCacheDir = this$02.getExternalCacheDir();
                                // The copy goes to a file_cache folder under the app's external
                                // cache directory.
                                String sb2 = android.support.v4.media.a_2.x(sb, externalCacheDir != null ? externalCacheDir.getPath() : null, "/file_cache/");
                                File file2 = new File(sb2);
                                // mkdirs also creates missing parents. Its result is not checked;
                                // a failure surfaces as an IOException on open.
                                if (!file2.exists()) {
                                    file2.mkdirs();
                                }
                                // The name is a timestamp down to SS (milliseconds), giving each
                                // pick its own file name in normal use.
                                String format = new SimpleDateFormat("yyyyMMddHHmmssSS").format(Calendar.getInstance().getTime());
                                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                File target = new File(sb2, format + "." + str);
                                try {
                                    InputStream inputStream = this$02.getContentResolver().openInputStream(data2);
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(target);
                                        try {
                                            // Copies in 4 KB chunks until read returns -1.
                                            byte[] bArr = new byte[4096];
                                            // With a null stream nothing is written, but the empty
                                            // target is still used as the result.
                                            if (inputStream != null) {
                                                while (true) {
                                                    int read = inputStream.read(bArr);
                                                    if (read == -1) {
                                                        break;
                                                    }
                                                    fileOutputStream.write(bArr, 0, read);
                                                }
                                            }
                                            fileOutputStream.flush();
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(fileOutputStream, th);
                                            throw th;
                                        }
                                        CloseableKt.closeFinally(fileOutputStream, null);
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(inputStream, th);
                                        throw th;
                                    }
                                    CloseableKt.closeFinally(inputStream, null);
                                    // file is set only after both streams finish without an
                                    // exception.
                                    file = target;
                                } catch (IOException e) {
                                    // A failed copy is told as it is, not as a file of another format.
                                    e.printStackTrace();
                                    Tips.show(this$02, String.valueOf(e.getMessage()), null, 14);
                                    return;
                                }
                            }
                            String path = file != null ? file.getPath() : null;
                            if (path == null) {
                                path = "";
                            }
                            // For ".../file_cache/<stamp>.pdf" the extension taken after b0 is
                            // "pdf". With -1 it stays "".
                            int b0 = path.lastIndexOf(".");
                            String substring = "";
                            if (b0 != -1) {
                                substring = path.substring(b0 + 1, path.length());
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            }
                            // This re-checks the copied file's extension, so any path without
                            // ".pdf" ends at the toast.
                            if (TextUtils.equals("pdf", substring)) {
                                this$02.importPdf(path, true);
                                return;
                            } else {
                                Tips.show(this$02, "请选择PDF格式文件", null, 14);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /** Tag 20: a tab click on the main screen; the first visit to each tab shows an insert ad, then the switch goes on. */
    @Override
    public boolean onTabClick(com.qmuiteam.qmui.widget.tab.QMUITabView tabView, int index) {
        com.ralterix.android.word.ui.MainActivity activity = (com.ralterix.android.word.ui.MainActivity) this.b_3;
        com.ralterix.android.word.ui.TabSwitchInsertAdViewModel vm = (com.ralterix.android.word.ui.TabSwitchInsertAdViewModel) activity.insertAdViewModelLazy.getValue();
        vm.tabSwitchCount++;
        if (!vm.shownAdTabs.get(index)) {
            vm.shownAdTabs.put(index, true);
            ads.AdLoader.load(14, activity, null);
        }
        return false;
    }
}
