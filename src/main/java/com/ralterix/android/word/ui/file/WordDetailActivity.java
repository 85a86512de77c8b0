/*
 * Shows the contents of the folder given by the target_path extra in a vertical list and controls
 * an export button tied to a result.docx inside that folder. initData sets the title, passes the
 * folder to FileDetailViewModel.loadFile and then calls updateExportButton. That method enables
 * export when result.docx exists; otherwise it reads a task id stored under the folder's name and,
 * if one is found, shows a loading dialog and launches WordDetailLoadCoroutine. observeData
 * launches a WordDetailLifecycleCollector in the lifecycle scope, and clicks on the export button
 * go to a UiCallbackLambda. The loading dialog is built only while the field is null, and
 * onDestroy dismisses it and clears the field.
 */
package com.ralterix.android.word.ui.file;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.KvStorage;
import fileui.WordDetailLifecycleCollector;
import app.file.ui.WordDetailLoadCoroutine;
import app.ui.action.ViewModelProviderLambda;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageLoadingDialog;

import com.allen.library.shape.ShapeTextView;
import util.Tips;
import util.DocumentNames;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivityWordDetailBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.ui.adapter.FilePreviewAdapter;
import com.ralterix.android.word.viewmodel.FileDetailViewModel;

import util.CoroutineLauncher;
import util.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.File;

import ui.callbacks.UiCallbackLambda;

import app.util.ShapeStyles;

public final class WordDetailActivity extends BaseActivity {
    /**
     * Set only by createContentView once both required views are found; initView, bindListeners
     * and updateExportButton throw if it is still null.
     */
    public ActivityWordDetailBinding binding;
    public MessageLoadingDialog loadingDialog;

    public String targetPath = "";

    /**
     * Holds the conversion task id stored under the directory name. An empty value means nothing is
     * stored, and then no load starts.
     */
    public String taskId = "";
    public FilePreviewAdapter adapter;

    /**
     * Created on first use under a lock, so concurrent first calls share a single
     * FileDetailViewModel.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 14));

    public final FileDetailViewModel getViewModel() {
        // The first call builds the view model; later calls return the same instance cast to
        // FileDetailViewModel.
        return (FileDetailViewModel) this.viewModelLazy.getValue();
    }

    // Enables export when result.docx exists; otherwise looks up a stored export path and loads it.
    public final void updateExportButton() {
        // The check looks for a file inside targetPath: for targetPath /docs/report it tests
        // /docs/report/result.docx.
        if (new File(this.targetPath, "result.docx").exists()) {
            ActivityWordDetailBinding mBinding = this.binding;
            if (mBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The enabled state is paired with a primaryColor background, so the button's look
            // matches whether it accepts clicks.
            mBinding.tvExport.setEnabled(true);
            ShapeTextView shapeTextView = mBinding.tvExport;
            Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvExport");
            ShapeStyles.setSolidColor(shapeTextView, R.color.primaryColor);
        } else {
            ActivityWordDetailBinding mBinding2 = this.binding;
            if (mBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The disabled state is paired with a btnEnableColor background.
            mBinding2.tvExport.setEnabled(false);
            ShapeTextView shapeTextView2 = mBinding2.tvExport;
            Intrinsics.checkNotNullExpressionValue(shapeTextView2, "tvExport");
            ShapeStyles.setSolidColor(shapeTextView2, R.color.btnEnableColor);
            File file = new File(this.targetPath);
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // The key is the folder name alone, so /docs/report and /other/report read the same
            // stored entry.
            String storedId = (String) KvStorage.getStoredString(name);
            // taskId is overwritten on every pass through this branch, including with an empty
            // value.
            this.taskId = storedId;
            if (storedId.length() > 0) {
                // The dialog is built only while the field is null and is reused on later calls.
                // Because it is cancelable and cancels on an outside touch, the user can close it
                // with back or a tap outside.
                if (this.loadingDialog == null) {
                    MessageLoadingDialog loadingDialog2 = new MessageLoadingDialog(this, "正在加载中…");
                    this.loadingDialog = loadingDialog2;
                    loadingDialog2.setCancelable(true);
                    Dialog dialog = this.loadingDialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.setCanceledOnTouchOutside(true);
                }
                // Reads the field again, so the show call works both for a dialog made just now
                // and for one kept from an earlier call.
                LoadingDialog dialog2 = this.loadingDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
                // The load runs in the lifecycle scope, so it is cancelled when the activity is
                // destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new WordDetailLoadCoroutine(this), 3);
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // After onDestroy dismisses the dialog and nulls the field, any later updateExportButton
        // call would build a fresh dialog.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void observeData() {
        // The collector gets this activity and null as its arguments and runs in the lifecycle
        // scope.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new WordDetailLifecycleCollector(this, null), 3);
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_word_detail, null, false);
        // missingId tracks the view being looked up. For example, with recycler_view found but
        // tv_export absent, the exception names tv_export.
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            missingId = R.id.tv_export;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_export);
            if (shapeTextView != null) {
                // The layout root must be a ConstraintLayout; it becomes the binding's root and
                // the returned content view.
                ConstraintLayout root = (ConstraintLayout) inflate;
                this.binding = new ActivityWordDetailBinding(root, recyclerView, shapeTextView);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initData() {
        // A missing extra becomes an empty path instead of null.
        String stringExtra = getIntent().getStringExtra("target_path");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.targetPath = stringExtra;
        // As on the PDF screens, a lost folder closes the screen and nothing more runs.
        if (!new File(this.targetPath).exists()) {
            Tips.show(this, "资源已丢失", null, 14);
            finish();
            return;
        } else {
            String name = new File(this.targetPath).getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            setTitleText((String) DocumentNames.split(name).getFirst());
            // loadFile receives the folder path itself, not the path to result.docx.
            getViewModel().loadFile(this.targetPath);
        }
        // Runs on every initData call with the folder there and needs binding to be set already,
        // otherwise it ends in its null-binding branch.
        updateExportButton();
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initView() {
        super.initView();
        initTitleBar();
        ActivityWordDetailBinding mBinding = this.binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is created here and attached to the list, so it exists only after initView
        // has run.
        this.adapter = new FilePreviewAdapter();
        // A default LinearLayoutManager lays the preview items out in one vertical column.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void bindListeners() {
        ActivityWordDetailBinding mBinding = this.binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeTextView shapeTextView = mBinding.tvExport;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvExport");
        // Export clicks go to a UiCallbackLambda for this activity; whether the button is enabled
        // is decided by updateExportButton.
        ViewExtensions.onClick(shapeTextView, new UiCallbackLambda(this, 8));
    }
}
