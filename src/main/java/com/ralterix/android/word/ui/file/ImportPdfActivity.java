/*
 * Lets the user choose a PDF from a list and import it into a new folder under the documents
 * directory. The adapter's selection callback and the view model's currentFile decide whether the
 * import button is enabled, and updateImportButton shows that in both the button's state and its
 * color; onNewIntent clears the selection. importLauncher, registered at construction, receives
 * results from activities it starts. importPdf checks that the path is a file, creates a
 * timestamped folder and runs PdfImportTask on the IO dispatcher in the view model's scope.
 * observeData starts two lifecycle-scoped coroutines.
 */
package com.ralterix.android.word.ui.file;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.camera2.internal.compat.workaround.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.imagefiles.PdfImportTask;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivityImportPdfBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.ui.adapter.ImportPdfAdapter;
import com.ralterix.android.word.viewmodel.PdfPagerViewModel;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ui.dialog.MessageLoadingDialog;

import app.ui.action.ActivityViewModelLambda;

import ads.AdLoader;

import util.CoroutineLauncher;
import util.ViewExtensions;

import app.util.ShapeStyles;

import app.file.ui.ImportPdfStartCoroutine;
import app.file.ui.ImportPdfCollectCoroutine;
import app.file.ui.ImportPdfSelectAction;
import app.file.ui.ImportPdfClickHandler;

import kotlinx.coroutines.Dispatchers;

public final class ImportPdfActivity extends BaseActivity {
    /**
     * Resolved lazily without locking; getViewModel casts the value to PdfPagerViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelLambda(this, 2));
    public final ActivityResultLauncher importLauncher;

    public ActivityImportPdfBinding binding;
    public ImportPdfAdapter adapter;
    public MessageLoadingDialog dialog;

    public static final int defaultIndex = 0;

    public ImportPdfActivity() {
        // Registration happens in the constructor because an activity result launcher must be
        // registered before the activity reaches STARTED; registering later throws
        // IllegalStateException.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new a_2(this, 23));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.importLauncher = registerForActivityResult;
    }

    /**
     * Enables the import button only while the view model holds a current file, and tints it to
     * match: primaryColor when a file is chosen, primaryTransColor otherwise. Each of the two
     * reads of binding is null-checked and throws if createContentView has not run.
     */
    public final void updateImportButton() {
        int color;
        boolean hasFile;
        if (getViewModel().currentFile != null) {
            hasFile = true;
        } else {
            hasFile = false;
        }
        ActivityImportPdfBinding activityImportPdfBinding = this.binding;
        if (activityImportPdfBinding != null) {
            activityImportPdfBinding.tvImport.setEnabled(hasFile);
            ActivityImportPdfBinding activityImportPdfBinding2 = this.binding;
            if (activityImportPdfBinding2 != null) {
                ShapeTextView shapeTextView = activityImportPdfBinding2.tvImport;
                Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvImport");
                if (hasFile) {
                    color = R.color.primaryColor;
                } else {
                    color = R.color.primaryTransColor;
                }
                ShapeStyles.setSolidColor(shapeTextView, color);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    public final PdfPagerViewModel getViewModel() {
        return (PdfPagerViewModel) viewModel.getValue();
    }

    /**
     * Does nothing when pdfPath is not an existing file. Otherwise the folder name ends in a
     * timestamp of year, month, day, hour, minute, second and milliseconds; SS pads milliseconds
     * to at least two digits, so 7 ms gives 07 and 123 ms stays 123.
     */
    public final void importPdf(String pdfPath, boolean deleteSource) {
        if (util.AppFiles.isFile(pdfPath)) {
            String dirPath = util.AppFiles.documentsDir(this);
            Calendar calendar = Calendar.getInstance();
            String time = new SimpleDateFormat("yyyyMMddHHmmssSS").format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            File file = new File(dirPath, "新建文档_".concat(time));
            // A folder that already has this name is reused rather than replaced.
            if (!file.exists()) {
                file.mkdirs();
            }
            PdfPagerViewModel pdfViewModel = getViewModel();
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // Checks pdfPath for null before it is handed to the task.
            Intrinsics.checkNotNullParameter(pdfPath, "pdfFilePath");
            // The import runs on Dispatchers.IO inside the view model's scope, with the
            // activity passed to the task.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pdfViewModel), Dispatchers.getIO(), null, new PdfImportTask(pdfViewModel, pdfPath, path, this, deleteSource, null), 2);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog dialog2 = this.dialog;
        // The dialog is dismissed and the field cleared only while the dialog is showing; a dialog
        // that was created but is hidden stays referenced.
        if (dialog2 != null && dialog2.isShowing()) {
            Dialog dialog3 = this.dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
            this.dialog = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ImportPdfAdapter importPdfAdapter = this.adapter;
        if (importPdfAdapter != null) {
            // The selection index is set to -1, every row rebinds, and currentFile is cleared, so
            // updateImportButton then disables the button and gives it the transparent color. The
            // method throws if initView has not built the adapter.
            importPdfAdapter.setSelectedPosition(-1);
            importPdfAdapter.notifyDataSetChanged();
            getViewModel().currentFile = null;
            updateImportButton();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public final void observeData() {
        // Both coroutines run in the lifecycle scope, so they stop when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ImportPdfStartCoroutine(this), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ImportPdfCollectCoroutine(this), 3);
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_import_pdf, null, false);
        int missingId = R.id.cl_title;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_title)) != null) {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (ivBack != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.top_line;
                    View topLine = ViewBindings.findChildViewById(inflate, R.id.top_line);
                    if (topLine != null) {
                        missingId = R.id.tv_import;
                        ShapeTextView tvImport = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_import);
                        if (tvImport != null) {
                            missingId = R.id.tv_sys_file;
                            TextView tvSysFile = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sys_file);
                            if (tvSysFile != null) {
                                missingId = R.id.tv_title;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                    // cl_title and tv_title must exist but are not kept in the
                                    // binding; the root is cast to ConstraintLayout, so the
                                    // layout's root must be one.
                                    this.binding = new ActivityImportPdfBinding((ConstraintLayout) inflate, ivBack, recyclerView, tvImport, tvSysFile);
                                    ConstraintLayout root = binding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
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
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Light status bar icons. init() applies the whole configuration, so it comes after
        // titleBar.
        statusBar.statusBarDarkFont(false);
        // Use the top line view as title bar, if present.
        View findViewById = findViewById(R.id.top_line);
        if (findViewById != null) {
            statusBar.titleBar(findViewById);
        }
        statusBar.init();
    }

    @Override
    public final void initView() {
        super.initView();
        ActivityImportPdfBinding activityImportPdfBinding = this.binding;
        if (activityImportPdfBinding != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            RecyclerView recyclerView = activityImportPdfBinding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            // The selection callback is handed to the adapter when it is built. The adapter is
            // stored in a field, which onNewIntent needs.
            ImportPdfAdapter importPdfAdapter = new ImportPdfAdapter(new ImportPdfSelectAction(this, 0));
            this.adapter = importPdfAdapter;
            recyclerView.setAdapter(importPdfAdapter);
            AdLoader.load(14, this, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void bindListeners() {
        ActivityImportPdfBinding activityImportPdfBinding = this.binding;
        if (activityImportPdfBinding != null) {
            ImageView imageView = activityImportPdfBinding.ivBack;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
            // Back, system file and import each get an ImportPdfClickHandler, with the selectors
            // 0, 1 and 2.
            ViewExtensions.onClick(imageView, new ImportPdfClickHandler(this, 0));
            TextView textView = activityImportPdfBinding.tvSysFile;
            Intrinsics.checkNotNullExpressionValue(textView, "tvSysFile");
            ViewExtensions.onClick(textView, new ImportPdfClickHandler(this, 1));
            ShapeTextView shapeTextView = activityImportPdfBinding.tvImport;
            Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvImport");
            ViewExtensions.onClick(shapeTextView, new ImportPdfClickHandler(this, 2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
