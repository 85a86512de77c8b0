/*
 * Shows a file given by the target_path extra as a vertical list with a custom title bar action.
 * initData checks that the path exists, sets the title from the file name and passes the path to
 * FileDetailViewModel.loadFile. observeData launches a PdfPreviewLifecycleCollector for this
 * activity in the lifecycle scope. initView reads binding, so createContentView must have set it
 * first; otherwise it throws.
 */
package com.ralterix.android.word.ui.file;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.file.ui.PdfPreviewLifecycleCollector;
import app.ui.action.ViewModelProviderLambda;

import util.Tips;
import util.DocumentNames;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivityPdfPreviewBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.ui.adapter.FilePreviewAdapter;
import com.ralterix.android.word.viewmodel.FileDetailViewModel;

import util.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.File;

import titlebar.TitleBarBinder;

public final class PdfPreviewActivity extends BaseActivity {
    public ActivityPdfPreviewBinding binding;
    public FilePreviewAdapter adapter;

    public String targetPath = "";

    /**
     * Created on first getValue under a lock, so concurrent first calls still yield one
     * FileDetailViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 12));

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void observeData() {
        // Launched in the lifecycle scope, so the collector stops when the activity's lifecycle is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PdfPreviewLifecycleCollector(this), 3);
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_pdf_preview, null, false);
        // recycler_view is the only required child; if it is absent, the method throws an
        // exception naming that ID.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            // The layout root must be a NestedScrollView, and it becomes both the binding's root
            // and the returned view.
            NestedScrollView root = (NestedScrollView) inflate;
            this.binding = new ActivityPdfPreviewBinding(root, recyclerView);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initData() {
        // A missing extra is stored as an empty path, so targetPath never becomes null.
        String stringExtra = getIntent().getStringExtra("target_path");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.targetPath = stringExtra;
        // A missing file shows a tip and finishes the screen; the return keeps the title and the
        // load from running.
        if (!new File(this.targetPath).exists()) {
            Tips.show(this, "资源已丢失", null, 14);
            finish();
            return;
        }
        String name = new File(this.targetPath).getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The title is the first element of the pair from DocumentNames.split applied to the file
        // name.
        setTitleText((String) DocumentNames.split(name).getFirst());
        ((FileDetailViewModel) this.viewModel.getValue()).loadFile(this.targetPath);
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initView() {
        super.initView();
        initTitleBar();
        // The TitleBarBinder for this activity is installed after initTitleBar has set up the
        // title bar.
        setTitleBarAction(new TitleBarBinder(this, 7));
        ActivityPdfPreviewBinding mBinding = this.binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.adapter = new FilePreviewAdapter();
        // A LinearLayoutManager with default settings lays items out in a single vertical column.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setAdapter(this.adapter);
    }
}
