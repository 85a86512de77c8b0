/*
 * Shows a file given by the target_path extra on a screen with a two-column grid and three text
 * buttons. initData checks that the path exists, sets the title from the file name and passes the
 * path to FileDetailViewModel.loadFile. observeData launches a PdfDetailLifecycleCollector for
 * this activity in the lifecycle scope. initView and bindListeners read binding, so
 * createContentView must have set it before they run; otherwise they throw.
 */
package com.ralterix.android.word.ui.file;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.file.ui.PdfDetailClickHandler;
import app.file.ui.PdfDetailLifecycleCollector;
import app.ui.action.ViewModelProviderLambda;
import app.ui.dialog.MessageLoadingDialog;

import util.Tips;
import util.DocumentNames;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivityPdfDetailBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.ui.adapter.PdfDetailAdapter;
import com.ralterix.android.word.viewmodel.FileDetailViewModel;

import util.CoroutineLauncher;
import util.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.File;

public final class PdfDetailActivity extends BaseActivity {
    /**
     * Assigned only by createContentView, and only after every required view has been found; if
     * one is missing, that method throws first and this stays null.
     */
    public ActivityPdfDetailBinding binding;
    public PdfDetailAdapter adapter;
    /**
     * Whatever dialog is held here is dismissed and reset to null in onDestroy.
     */
    public MessageLoadingDialog loadingDialog;

    /**
     * Starts empty so it is never null; initData replaces it with the extra, or with an empty
     * string when the extra is missing.
     */
    public String targetPath = "";

    /**
     * Built on the first getValue call; SYNCHRONIZED mode makes concurrent first calls share one
     * initialization, so every later call returns the same FileDetailViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 11));

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing before dropping the reference keeps the dialog from outliving the activity.
        // The null check covers the case where no dialog was ever set.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void observeData() {
        // The collector runs in the activity's lifecycle scope, so it is cancelled when the
        // lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PdfDetailLifecycleCollector(this), 3);
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_pdf_detail, null, false);
        // missingId always holds the ID of the view being looked up, so the exception names the
        // first absent one. For example, with cl_bottom and recycler_view found but tv_download
        // absent, the message names tv_download.
        int missingId = R.id.cl_bottom;
        // cl_bottom is only checked for presence; it is not stored in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_bottom)) != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.tv_download;
                AppCompatTextView tvDownload = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_download);
                if (tvDownload != null) {
                    missingId = R.id.tv_pdf_look;
                    AppCompatTextView tvPdfLook = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_pdf_look);
                    if (tvPdfLook != null) {
                        missingId = R.id.tv_share;
                        AppCompatTextView tvShare = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_share);
                        if (tvShare != null) {
                            // The inflated root is cast to ConstraintLayout, becomes the binding's
                            // root and is returned as the content view.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new ActivityPdfDetailBinding(root, recyclerView, tvDownload, tvPdfLook, tvShare);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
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
        // If nothing exists at the path, a tip is shown and the activity finishes; the return
        // skips the title and the load.
        if (!new File(this.targetPath).exists()) {
            Tips.show(this, "资源已丢失", null, 14);
            finish();
            return;
        }
        String name = new File(this.targetPath).getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The title is the first element of the pair that DocumentNames.split returns for the file
        // name.
        setTitleText((String) DocumentNames.split(name).getFirst());
        ((FileDetailViewModel) this.viewModel.getValue()).loadFile(this.targetPath);
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initView() {
        super.initView();
        initTitleBar();
        // binding is assigned in createContentView, and the null branch runs only if that has not
        // happened yet.
        ActivityPdfDetailBinding mBinding = this.binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.adapter = new PdfDetailAdapter();
        // A GridLayoutManager with span count 2 places items two per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void bindListeners() {
        ActivityPdfDetailBinding mBinding = this.binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView = mBinding.tvPdfLook;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvPdfLook");
        // Each of the three buttons gets a PdfDetailClickHandler for this activity; the handlers
        // differ only by the int argument (0, 1 or 3).
        ViewExtensions.onClick(appCompatTextView, new PdfDetailClickHandler(this, 0));
        AppCompatTextView appCompatTextView2 = mBinding.tvShare;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvShare");
        ViewExtensions.onClick(appCompatTextView2, new PdfDetailClickHandler(this, 1));
        AppCompatTextView appCompatTextView3 = mBinding.tvDownload;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvDownload");
        ViewExtensions.onClick(appCompatTextView3, new PdfDetailClickHandler(this, 3));
    }
}
