package androidx.camera.camera2.internal.compat.workaround;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c;
import com.bumptech.glide.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.ralterix.android.filemanager.model.FileItem;
import com.ralterix.android.word.databinding.ActivityFileEditBinding;
import com.ralterix.android.word.ui.BaseFragment;
import com.ralterix.android.word.ui.camera.AlbumActivity;
import com.ralterix.android.word.ui.file.FileEditActivity;
import com.ralterix.android.word.ui.file.ImportPdfActivity;

import app.camera.AlbumNavigateAction;
import app.common.AppDialogs;

import e9.n_2;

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

import n8.d;

import okhttp3.Call;
import okhttp3.EventListener;

import kotlin.jvm.functions.Function2;

import y9.i_2;

import z3.l_2;

/**
 * One class serves many callback interfaces. Methods with a switch use a to choose the branch; the
 * rest ignore a and only cast b_3.
 */
public final class a_2 implements com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment.OnTabClickListener, CallbackToFutureAdapter.Resolver<Object>, Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, BinarySearchSeeker.SeekTimestampConverter, DrmSessionManagerProvider, OutputBuffer.Owner, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, ActivityResultCallback<Object>, d, j3.b, EventListener.Factory {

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

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.a;
        Object obj = this.b_3;
        // Tags 0 to 4 have their own targets. Any other tag falls through to AudioSource.
        switch (i) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) obj, completer);
            case 1:
                return CameraRepository.a((CameraRepository) obj, completer);
            case 2:
                return LiveDataObservable.d((LiveDataObservable) obj, completer);
            case 3:
                return Futures.a((l_2) obj, completer);
            case 4:
                return ExtensionsManager.b((ExtensionsManager) obj, completer);
            default:
                return AudioSource.c((AudioSource) obj, completer);
        }
    }

    @Override
    public void b(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.a;
        Object obj = this.b_3;
        // Tag 21 goes to the album branch. Every other tag takes the default file-edit branch,
        // even though default is listed first.
        switch (i2) {
            default:
                FileEditActivity this$0 = (FileEditActivity) obj;
                int i3 = FileEditActivity.defaultIndex;
                c.l(this$0, "this$0");
                c.l(view, "<anonymous parameter 1>");
                BaseQuickAdapter baseQuickAdapter2 = this$0.adapter;
                if (baseQuickAdapter2 == null) {
                    c.J("mAdapter");
                    throw null;
                }
                FileItem clickedItem = (FileItem) baseQuickAdapter2.d_3.get(i);
                BaseQuickAdapter currentAdapter = this$0.adapter;
                if (currentAdapter == null) {
                    c.J("mAdapter");
                    throw null;
                }
                // Flips the selection of the clicked row. Both reads index the same adapter list
                // at position i.
                clickedItem.selected = !((FileItem) currentAdapter.d_3.get(i)).selected;
                RecyclerView.Adapter adapter = this$0.adapter;
                if (adapter == null) {
                    c.J("mAdapter");
                    throw null;
                }
                // Redraws every row, not just position i, because the count and select-all labels
                // depend on the whole list.
                adapter.notifyDataSetChanged();
                BaseQuickAdapter baseQuickAdapter3 = this$0.adapter;
                if (baseQuickAdapter3 == null) {
                    c.J("mAdapter");
                    throw null;
                }
                List<FileItem> list = baseQuickAdapter3.d_3;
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
                    c.J("mDataBinding");
                    throw null;
                }
                activityFileEditBinding.selectedCountText.setText(com.google.android.exoplayer2.d.f("已选择", i4, "个文件"));
                ActivityFileEditBinding activityFileEditBinding2 = this$0.binding;
                if (activityFileEditBinding2 != null) {
                    // The label switches to the deselect-all text only when every item is
                    // selected. With 3 of 5 selected, 3 < 5 keeps the select-all text.
                    activityFileEditBinding2.selectAllText.setText(i4 < list.size() ? "全选" : "取消全选");
                    return;
                } else {
                    c.J("mDataBinding");
                    throw null;
                }
            case 21:
                AlbumActivity this$02 = (AlbumActivity) obj;
                int i5 = AlbumActivity.initialMediaIndex;
                c.l(this$02, "this$0");
                c.l(view, "<anonymous parameter 1>");
                BaseQuickAdapter baseQuickAdapter4 = this$02.albumImageAdapter;
                if (baseQuickAdapter4 == null) {
                    c.J("vAlbumImageAdapter");
                    throw null;
                }
                FileItem fileItem = (FileItem) baseQuickAdapter4.d_3.get(i);
                // Limits apply only when selecting. Deselecting an item is always allowed.
                if (!fileItem.selected) {
                    int i6 = this$02.selectedCount;
                    // Once selectedCount reaches pendingCount, the limit dialog is shown and the
                    // item stays unselected. This check runs before the 30-image cap.
                    if (i6 >= this$02.pendingCount) {
                        AppDialogs.showLimitDialog(this$02, new AlbumNavigateAction(this$02, 1));
                        return;
                    }
                    // Hard cap: with 30 already selected, a 31st is refused with a toast.
                    if (i6 >= 30) {
                        f_2.s(this$02, "最多支持30张图片转换", null, 14);
                        return;
                    }
                }
                fileItem.selected = !fileItem.selected;
                RecyclerView.Adapter adapter2 = this$02.albumImageAdapter;
                if (adapter2 == null) {
                    c.J("vAlbumImageAdapter");
                    throw null;
                }
                // Only this row changes visually, so a single-item refresh is enough here.
                adapter2.notifyItemChanged(i);
                BaseQuickAdapter baseQuickAdapter5 = this$02.albumImageAdapter;
                if (baseQuickAdapter5 != null) {
                    // The number shown is recounted from the list, not taken from selectedCount.
                    ArrayList<Object> selectedItems = new ArrayList<>();
                    for (Object element : baseQuickAdapter5.d_3) {
                        if (((FileItem) element).selected) {
                            selectedItems.add(element);
                        }
                    }
                    this$02.updateNumText(selectedItems.size());
                    return;
                } else {
                    c.J("vAlbumImageAdapter");
                    throw null;
                }
        }
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // Every Call gets this same listener instance.
        EventListener eventListener = (EventListener) this.b_3;
        byte[] bArr = ia.b.a;
        c.l(eventListener, "$this_asFactory");
        c.l(call, "it");
        return eventListener;
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.b_3, definition);
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManagerProvider
    public DrmSessionManager get(MediaItem mediaItem) {
        return DashMediaSource.Factory.a((DrmSessionManager) this.b_3, mediaItem);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.f((String) this.b_3, f);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.a;
        Object obj2 = this.b_3;
        switch (i) {
            case 19:
                BaseFragment this$0 = (BaseFragment) obj2;
                ActivityResult it = (ActivityResult) obj;
                int i2 = BaseFragment.defaultIndex;
                c.l(this$0, "this$0");
                // isExternalStorageManager exists only from API 30. The short-circuit keeps older
                // devices from calling it, and they always get the prompt toast.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    this$0.onStoragePermissionGranted();
                    return;
                } else {
                    f_2.t(this$0, "需要开启管理所有文件权限，才能更好的使用文件管理");
                    return;
                }
            default:
                ImportPdfActivity this$02 = (ImportPdfActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                int i3 = ImportPdfActivity.defaultIndex;
                c.l(this$02, "this$0");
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
                            String delimiter = delimiters[0];
                            List j0;
                            if (delimiter.length() == 0) {
                                y9.c ranges = i_2.d0(type4, delimiters, false, 0);
                                e9.k_2 rangeIterable = new e9.k_2(ranges, 2);
                                ArrayList parts = new ArrayList<>(n_2.x(rangeIterable));
                                j0 = parts;
                                for (v9.d range : (Iterable<v9.d>) rangeIterable) {
                                    parts.add(i_2.o0(type4, range));
                                }
                            } else {
                                j0 = i_2.j0(0, type4, delimiter, false);
                            }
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
                                c.k(format, "format(...)");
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
                                            r0.b.j(fileOutputStream, th);
                                            throw th;
                                        }
                                        r0.b.j(fileOutputStream, null);
                                    } catch (Throwable th) {
                                        r0.b.j(inputStream, th);
                                        throw th;
                                    }
                                    r0.b.j(inputStream, null);
                                    // file is set only after both streams finish without an
                                    // exception.
                                    file = target;
                                } catch (IOException e) {
                                    // On IOException file stays null. path then becomes "", so the
                                    // extension check fails and the toast is shown.
                                    e.printStackTrace();
                                }
                            }
                            String path = file != null ? file.getPath() : null;
                            if (path == null) {
                                path = "";
                            }
                            // For ".../file_cache/<stamp>.pdf" the extension taken after b0 is
                            // "pdf". With -1 it stays "".
                            int b0 = i_2.b0(path, ".", 6);
                            String substring = "";
                            if (b0 != -1) {
                                substring = path.substring(b0 + 1, path.length());
                                c.k(substring, "substring(...)");
                            }
                            // This re-checks the copied file's extension, so any path without
                            // ".pdf" ends at the toast.
                            if (TextUtils.equals("pdf", substring)) {
                                this$02.importPdf(path, true);
                                return;
                            } else {
                                f_2.s(this$02, "请选择PDF格式文件", null, 14);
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

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.b_3);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.b_3, inputContentInfoCompat, i, bundle);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.b_3, display);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((Function2) this.b_3, str, bundle);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.b((BottomSheetDragHandleView) this.b_3, view, commandArguments);
    }

    @Override // com.google.android.exoplayer2.decoder.OutputBuffer.Owner
    public void releaseOutputBuffer(OutputBuffer outputBuffer) {
        ((SimpleSubtitleDecoder) this.b_3).releaseOutputBuffer((SubtitleOutputBuffer) outputBuffer);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        int i = this.a;
        Object obj = this.b_3;
        switch (i) {
            // Tag 17 draws through MaskableFrameLayout; any other tag goes to NavigationView.
            case 17:
                MaskableFrameLayout.a((MaskableFrameLayout) obj, canvas);
                return;
            default:
                NavigationView.a((NavigationView) obj, canvas);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        // Converts a seek time in microseconds to a FLAC sample number. For example, 1,000,000 µs
        // at 44100 Hz gives sample 44100.
        return ((FlacStreamMetadata) this.b_3).getSampleNumber(j);
    }

    /** Tag 20: a tab click on the main screen; the first visit to each tab shows an insert ad, then the switch goes on. */
    @Override
    public boolean onTabClick(com.qmuiteam.qmui.widget.tab.QMUITabView tabView, int index) {
        com.ralterix.android.word.ui.MainActivity activity = (com.ralterix.android.word.ui.MainActivity) this.b_3;
        com.ralterix.android.word.ui.TabSwitchInsertAdViewModel vm = (com.ralterix.android.word.ui.TabSwitchInsertAdViewModel) activity.thirdLazy.getValue();
        vm.tabSwitchCount++;
        if (!vm.shownAdTabs.get(index)) {
            vm.shownAdTabs.put(index, true);
            ads.AdLoader.load(14, activity, null);
        }
        return false;
    }
}
