/*
 * Shows the files of the app's documents folder in an editable list. createContentView inflates
 * the layout and binds its views, failing with the first missing view id. initView builds the list
 * with its adapter and gives the shared view model the documents folder path as pendingQuery.
 * bindListeners wires the back, delete, choose-all and item clicks, and it needs both the binding
 * and the adapter that the earlier steps create. observeData starts a coroutine in the activity's
 * lifecycle scope, and onDestroy dismisses the loading dialog and drops it.
 */
package com.ralterix.android.word.ui.file;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.a_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivityFileEditBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.ui.adapter.FileEditAdapter;
import com.ralterix.android.word.viewmodel.TransferFileViewModel;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dialog.BoundCallback;
import app.ui.dialog.MessageLoadingDialog;

import app.ui.action.ActivityViewModelLambda;

import util.CoroutineLauncher;
import util.ViewExtensions;

import app.file.ui.FileEditClickHandler;
import app.file.ui.FileEditStartCoroutine;

public final class FileEditActivity extends BaseActivity {
    /**
     * The view model is resolved on the first getValue call. NONE mode does no locking, so that
     * first access must not race between threads; in this class it first happens in initView.
     */
    public final Lazy<TransferFileViewModel> viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelLambda(this, 1));

    /**
     * Only createContentView sets this field; initView and bindListeners throw while it is still
     * null.
     */
    public ActivityFileEditBinding binding;
    public FileEditAdapter adapter;
    /**
     * May stay null; onDestroy clears it after dismissing it, so no reference outlives the
     * activity.
     */
    public MessageLoadingDialog dialog;

    public static final int defaultIndex = 0;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing before dropping the reference keeps a showing dialog from staying attached to
        // the destroyed activity's window.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public final void observeData() {
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new FileEditStartCoroutine(this, null), 3);
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_file_edit, null, false);
        // missingId always holds the id currently being looked up. If a lookup returns null, the
        // exception names the first required view missing from the layout.
        int missingId = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (ivBack != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.top_line;
                View topLine = ViewBindings.findChildViewById(inflate, R.id.top_line);
                if (topLine != null) {
                    missingId = R.id.tv_choose;
                    TextView tvChoose = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_choose);
                    if (tvChoose != null) {
                        missingId = R.id.tv_choose_all;
                        TextView tvChooseAll = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_choose_all);
                        if (tvChooseAll != null) {
                            missingId = R.id.tv_delete;
                            TextView tvDelete = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_delete);
                            if (tvDelete != null) {
                                // top_line must exist but is not kept in the binding. The inflated
                                // root is cast to LinearLayout, so the layout's root must be one
                                // or this line throws ClassCastException.
                                this.binding = new ActivityFileEditBinding((LinearLayout) inflate, ivBack, recyclerView, tvChoose, tvChooseAll, tvDelete);
                                LinearLayout root = binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void initStatusBar() {
        // The settings take effect only when init() runs, so it comes last; titleBar makes room
        // for the status bar above the top_line view, and the dark font suits a light bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(R.id.top_line);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @Override
    public final void initView() {
        super.initView();
        ActivityFileEditBinding binding2 = binding;
        // This branch is taken when createContentView has not run yet.
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding2.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is kept in a field because bindListeners later attaches the item click
        // listener to it; calling bindListeners before initView throws.
        FileEditAdapter fileEditAdapter = new FileEditAdapter();
        adapter = fileEditAdapter;
        recyclerView.setAdapter(fileEditAdapter);
        TransferFileViewModel transferFileViewModel = (TransferFileViewModel) viewModel.getValue();
        String dirPath = util.AppFiles.documentsDir(this);
        // Throws if the folder path is null, so the view model never receives a null query.
        Intrinsics.checkNotNullParameter(dirPath, "dirPath");
        transferFileViewModel.pendingQuery = dirPath;
    }

    @Override
    public final void bindListeners() {
        ActivityFileEditBinding binding2 = binding;
        if (binding2 != null) {
            ImageView imageView = binding2.ivBack;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
            ViewExtensions.onClick(imageView, new FileEditClickHandler(this, 0));
            TextView textView = binding2.tvDelete;
            Intrinsics.checkNotNullExpressionValue(textView, "tvDelete");
            ViewExtensions.onClick(textView, new FileEditClickHandler(this, 1));
            TextView textView2 = binding2.tvChooseAll;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvChooseAll");
            // Choose-all gets a callback bound to both the binding and the activity, while the
            // back and delete handlers get only the activity and a selector value.
            ViewExtensions.onClick(textView2, new BoundCallback(3, binding2, this));
            FileEditAdapter fileEditAdapter = adapter;
            if (fileEditAdapter != null) {
                // The adapter's onItemClick listener receives a callback bound to this activity. It is
                // assigned only after the adapter exists.
                fileEditAdapter.setOnItemClickListener(new a_2(this, 22));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
