/*
 * Routes three UI callbacks to screen objects through one callback class. Item clicks toggle the
 * selection flag of a FileItem and refresh the counts shown. This happens either in a file edit
 * list or in an album picker that enforces a selection limit and a 30-image cap. Activity results
 * take a picked document and accept it only when its MIME subtype is pdf; its bytes are then
 * copied into a timestamped file under the external cache, and that path is passed to importPdf.
 * Tab clicks count switches and load once per tab index.
 */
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
 * One class serves many callback interfaces. Methods with a switch use tag to choose the branch; the
 * rest ignore tag and only cast target.
 */
public final class a_2 implements ActivityResultCallback, OnItemClickListener, QMUIBasicTabSegment.OnTabClickListener {

    /**
     * Selects the branch: 21 gives the album picker in onItemClick, and any other value gives the
     * file edit list; onActivityResult has only a default branch, so every tag reaches the PDF
     * import.
     */
    public final int tag;

    /**
     * Receiver for the chosen branch. Each method casts it to its own type, so a wrong pairing of
     * target and tag fails with ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatch only surfaces when a callback runs.
     */
    public a_2(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Reads the FileItem at position from the target's adapter, so position must be a valid index
     * into that adapter's data list.
     */
    @Override // OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // File edit branch: flips one item, redraws the list, then recounts the selected items
            // to set both labels.
            default:
                FileEditActivity activity = (FileEditActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseQuickAdapter fileAdapter = activity.adapter;
                // Each adapter or binding access repeats this guard: a null field makes the helper
                // throw UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (fileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                FileItem clickedItem = (FileItem) fileAdapter.getData().get(position);
                BaseQuickAdapter currentAdapter = activity.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Flips the selection of the clicked row. Both reads index the same adapter list
                // at the position.
                clickedItem.selected = !((FileItem) currentAdapter.getData().get(position)).selected;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Redraws every row, not just the position, because the count and select-all labels
                // depend on the whole list.
                adapter.notifyDataSetChanged();
                BaseQuickAdapter listAdapter = activity.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Counts selected items in a full pass after the toggle, so the labels match the
                // updated list.
                List<FileItem> list = listAdapter.getData();
                Iterator it = list.iterator();
                int selectedCount = 0;
                while (it.hasNext()) {
                    if (((FileItem) it.next()).selected) {
                        selectedCount++;
                    }
                }
                ActivityFileEditBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // For example, 5 items with 3 selected give "已选择3个文件", meaning 3 files selected.
                binding.tvChoose.setText("已选择" + selectedCount + "个文件");
                ActivityFileEditBinding binding2 = activity.binding;
                if (binding2 != null) {
                    // With 3 of 5 selected the label reads "全选" (select all); with 5 of 5 it reads
                    // "取消全选" (deselect all).
                    binding2.tvChooseAll.setText(selectedCount < list.size() ? "全选" : "取消全选");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            // Album branch: same toggle as above, but selecting is gated by two limits while
            // deselecting is not.
            case 21:
                AlbumActivity album = (AlbumActivity) target;
                Intrinsics.checkNotNullParameter(album, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseQuickAdapter imageAdapter = album.albumImageAdapter;
                if (imageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vAlbumImageAdapter");
                    throw null;
                }
                FileItem fileItem = (FileItem) imageAdapter.getData().get(position);
                // Limits apply only when turning an item on; an already selected item can always
                // be cleared.
                if (!fileItem.selected) {
                    int picked = album.selectedCount;
                    // Once selectedCount reaches remainingCount, the limit dialog is shown and the
                    // item stays unselected. This check runs before the 30-image cap.
                    if (picked >= album.remainingCount) {
                        AppDialogs.showVipCountLackDialog(album, new AlbumNavigateAction(album, 1));
                        return;
                    }
                    // With remainingCount 40 and 30 picked, the first check passes and this cap
                    // shows the tip; with remainingCount 10 and 10 picked, the dialog fires
                    // instead.
                    if (picked >= 30) {
                        Tips.show(album, "最多支持30张图片转换", null, 14);
                        return;
                    }
                }
                fileItem.selected = !fileItem.selected;
                RecyclerView.Adapter changedAdapter = album.albumImageAdapter;
                if (changedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vAlbumImageAdapter");
                    throw null;
                }
                // Only the clicked row is redrawn here, unlike the file edit branch.
                changedAdapter.notifyItemChanged(position);
                BaseQuickAdapter countAdapter = album.albumImageAdapter;
                if (countAdapter != null) {
                    // Recounts by filtering the list into selectedItems; only its size is used,
                    // passed to updateNumText.
                    ArrayList<Object> selectedItems = new ArrayList<>();
                    for (Object element : countAdapter.getData()) {
                        if (((FileItem) element).selected) {
                            selectedItems.add(element);
                        }
                    }
                    album.updateNumText(selectedItems.size());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vAlbumImageAdapter");
                    throw null;
                }
        }
    }

    /**
     * Handles the picked-document result; every path other than a successful pdf copy returns
     * without calling importPdf.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            default:
                ImportPdfActivity activity = (ImportPdfActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cancelled or failed picks return without any message.
                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            Log.d("handleSelectedPdf", String.valueOf(uri.getPath()));
                            // ContentResolver.getType returns null for a URI whose type is
                            // unknown, and requireNonNull then throws NullPointerException.
                            String mimeType = activity.getContentResolver().getType(uri);
                            Objects.requireNonNull(mimeType);
                            // split the MIME type on "/" into type and subtype
                            String[] delimiters = {"/"};
                            List parts = StringsKt.split(mimeType, delimiters, false, 0);
                            // Expects type/subtype form: "application/pdf" splits into
                            // [application, pdf], giving subtype pdf.
                            String subtype = (String) parts.get(1);
                            File file = null;
                            // A non-pdf subtype skips the copy and leaves file null, so the path
                            // becomes empty and the extension check below shows the PDF tip.
                            if (TextUtils.equals("pdf", subtype)) {
                                StringBuilder sb = new StringBuilder();
                                File externalCacheDir = activity.getExternalCacheDir();
                                String cacheDir = util.DataClassHelpers.finishString(sb, externalCacheDir != null ? externalCacheDir.getPath() : null, "/file_cache/");
                                File cacheFolder = new File(cacheDir);
                                if (!cacheFolder.exists()) {
                                    // If the folder still cannot be made, opening the output
                                    // stream throws FileNotFoundException, an IOException caught
                                    // below.
                                    cacheFolder.mkdirs();
                                }
                                String stamp = new SimpleDateFormat("yyyyMMddHHmmssSS").format(Calendar.getInstance().getTime());
                                Intrinsics.checkNotNullExpressionValue(stamp, "format(...)");
                                // The copy's name is the time stamp, a dot and the subtype, so a
                                // PDF becomes <stamp>.pdf in the cache folder.
                                File copy = new File(cacheDir, stamp + "." + subtype);
                                try {
                                    InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(copy);
                                        try {
                                            // Copies in 4096-byte chunks until read returns -1 at
                                            // the end of the stream.
                                            byte[] buffer = new byte[4096];
                                            // With a null stream nothing is written, but the empty
                                            // copy is still used as the result.
                                            if (inputStream != null) {
                                                while (true) {
                                                    int read = inputStream.read(buffer);
                                                    if (read == -1) {
                                                        break;
                                                    }
                                                    fileOutputStream.write(buffer, 0, read);
                                                }
                                            }
                                            fileOutputStream.flush();
                                        } catch (Throwable th) {
                                            // closeFinally closes the stream and, if closing also
                                            // fails, adds that error to th as suppressed before th
                                            // is rethrown.
                                            CloseableKt.closeFinally(fileOutputStream, th);
                                            throw th;
                                        }
                                        CloseableKt.closeFinally(fileOutputStream, null);
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(inputStream, th);
                                        throw th;
                                    }
                                    // file is set only after both streams close cleanly; any
                                    // IOException before this point leaves it null and returns at
                                    // the catch.
                                    CloseableKt.closeFinally(inputStream, null);
                                    file = copy;
                                } catch (IOException e) {
                                    // A failed copy is told as it is, not as a file of another format.
                                    e.printStackTrace();
                                    Tips.show(activity, String.valueOf(e.getMessage()), null, 14);
                                    return;
                                }
                            }
                            // Derives the extension again from the copy's path rather than reusing
                            // subtype.
                            String path = file != null ? file.getPath() : null;
                            if (path == null) {
                                path = "";
                            }
                            // For ".../file_cache/<stamp>.pdf" the extension taken after dotIndex is
                            // "pdf". With -1 it stays "".
                            int dotIndex = path.lastIndexOf(".");
                            String extension = "";
                            if (dotIndex != -1) {
                                extension = path.substring(dotIndex + 1, path.length());
                                Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                            }
                            // Only a path ending in .pdf reaches importPdf; the empty path from a
                            // skipped copy gets the tip instead.
                            if (TextUtils.equals("pdf", extension)) {
                                activity.importPdf(path, true);
                                return;
                            } else {
                                Tips.show(activity, "请选择PDF格式文件", null, 14);
                                return;
                            }
                        }
                        // A result with no data Intent or no URI ends silently, like a cancelled
                        // pick.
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
        // target must be a MainActivity; tag is not read here.
        com.ralterix.android.word.ui.MainActivity activity = (com.ralterix.android.word.ui.MainActivity) this.target;
        com.ralterix.android.word.ui.TabSwitchInsertAdViewModel vm = (com.ralterix.android.word.ui.TabSwitchInsertAdViewModel) activity.insertAdViewModelLazy.getValue();
        // Counted on every click, including repeated clicks on an already visited tab.
        vm.tabSwitchCount++;
        // Once an index is marked, later clicks on it skip the load.
        if (!vm.shownAdTabs.get(index)) {
            vm.shownAdTabs.put(index, true);
            ads.AdLoader.load(14, activity, null);
        }
        // Returns false for every index, whether or not a load ran.
        return false;
    }
}
