/*
 * Shows the files tab, a one-column document list with edit and import buttons, backed by a lazily
 * created TransferFileViewModel. initView builds the adapter and stores the app's documents
 * directory path in the view model's pending query. loadData and observeData each start a
 * collector in the fragment's lifecycle scope. bindListeners wires the buttons and list clicks.
 * onPermissionResult re-shows and refreshes the list, opening the PDF import screen if an import
 * was waiting, or empties the list when media access is missing. The adapter field is set in
 * initView and read by bindListeners and onPermissionResult, so initView must run before either.
 */
package com.ralterix.android.word.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tab.actions.FileFragmentClickAction;
import app.tab.actions.FileFragmentResumedCollector;
import app.tab.actions.FileFragmentStartedCollector;
import app.tab.actions.FileListClickListener;
import app.tab.actions.FileViewModelProvider;
import app.tab.actions.FragmentProvider;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.FragmentTabFileBinding;
import com.ralterix.android.word.ui.BaseFragment;
import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter;
import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapterSpanLookup;
import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapterScrollListener;
import com.ralterix.android.word.ui.adapter.TabFileAdapter;
import com.ralterix.android.word.ui.file.ImportPdfActivity;
import com.ralterix.android.word.viewmodel.TransferFileViewModel;

import app.common.StoragePermissions;

import util.CoroutineLauncher;
import util.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.gyf.immersionbar.ImmersionBar;

public final class TabFileFragment extends BaseFragment<FragmentTabFileBinding> {

    /**
     * Created on the first getViewModel call with no synchronization, so that first read must come
     * from a single thread.
     */
    public final Lazy viewModel;
    /**
     * Null until initView assigns it.
     */
    public TabFileAdapter adapter;

    /**
     * Cleared at the end of every onPermissionResult, whichever branch ran.
     */
    public boolean needsReload = false;
    /**
     * When true, a granted media permission opens ImportPdfActivity; it is reset only on that
     * path, so a refusal leaves it set.
     */
    public boolean pendingImport = false;

    public TabFileFragment() {
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FileViewModelProvider(this, new FragmentProvider(this, 0), null, 0));
    }

    public final TransferFileViewModel getViewModel() {
        return (TransferFileViewModel) viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_tab_file, null, false);
        // missingId is moved to each id just before its lookup, so a failed lookup falls through
        // with that id; for example, if iv_back is absent, the exception names iv_back. Only
        // ivEdit, ivImport and recyclerView are kept in the binding; the other ids are looked up
        // only to require that they exist.
        int missingId = R.id.cl_function;
        if (ViewBindings.findChildViewById(view, R.id.cl_function) != null) {
            missingId = R.id.cl_title;
            if (ViewBindings.findChildViewById(view, R.id.cl_title) != null) {
                missingId = R.id.iv_back;
                if (ViewBindings.findChildViewById(view, R.id.iv_back) != null) {
                    missingId = R.id.iv_edit;
                    ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_edit);
                    if (ivEdit != null) {
                        missingId = R.id.iv_import;
                        ImageView ivImport = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_import);
                        if (ivImport != null) {
                            missingId = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                            if (recyclerView != null) {
                                missingId = R.id.top_line;
                                if (ViewBindings.findChildViewById(view, R.id.top_line) != null) {
                                    missingId = R.id.tv_choose;
                                    if (ViewBindings.findChildViewById(view, R.id.tv_choose) != null) {
                                        missingId = R.id.tv_choose_all;
                                        if (ViewBindings.findChildViewById(view, R.id.tv_choose_all) != null) {
                                            missingId = R.id.tv_delete;
                                            if (ViewBindings.findChildViewById(view, R.id.tv_delete) != null) {
                                                missingId = R.id.tv_title;
                                                if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                                    // The layout root must be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    return new FragmentTabFileBinding((LinearLayout) view, ivEdit, ivImport,
                                                            recyclerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        //初始化文件适配器
        final TabFileAdapter adapter = new TabFileAdapter(requireActivity());
        // Stored before the list is set up so later callbacks work on this same adapter instance.
        this.adapter = adapter;
        //绑定列表并使用单列网格布局
        final RecyclerView recyclerView = ((FragmentTabFileBinding) binding).recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            final Context context = adapter.getContext();
            // A span count of 1 gives a single column, and the adapter's lookup supplies each
            // item's span size.
            final GridLayoutManager manager = new GridLayoutManager(context, 1);
            manager.setSpanSizeLookup(new BaseQuickAdAdapterSpanLookup(adapter));
            recyclerView.setLayoutManager(manager);
            recyclerView.addOnScrollListener(new BaseQuickAdAdapterScrollListener(adapter, recyclerView));
        }
        //注册子布局中点击事件控件id
        adapter.addChildClickViewIds(R.id.iv_more);
        final TransferFileViewModel viewModel = getViewModel();
        final String dirPath = util.AppFiles.documentsDir(requireContext());
        viewModel.pendingQuery = dirPath;
    }

    @Override
    public final void loadData() {
        // Launched in the fragment's own lifecycle scope, so it is cancelled when the fragment is
        // destroyed rather than when only its view is.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new FileFragmentStartedCollector(this, null), 3);
    }

    @Override
    public final void observeData() {
        // Also uses the fragment's scope, unlike TabHomeFragment.observeData, which uses the view
        // lifecycle owner.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new FileFragmentResumedCollector(this, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ImmersionBar statusBar = ImmersionBar.with(this);
        // titleBar pads top_line by the status bar height; dark icons are set again on every
        // resume because the home tab switches them to light.
        statusBar.titleBar(R.id.top_line);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @Override
    public final void onPermissionResult() {
        if (StoragePermissions.hasMediaAccess(requireContext())) {
            // With media access the search runs again. Without it, the list is emptied below so
            // files found earlier stop showing.
            // The search sends nothing when it finds the same as last time, so that is shown again first.
            new app.tab.actions.TabFileListUpdater(this, null).invoke(getViewModel().uiState.getValue(), null);
            getViewModel().increment();
            // Only reached with media access, so the import screen never opens without it.
            if (pendingImport) {
                startActivity(new Intent(getActivity(), ImportPdfActivity.class));
                // Cleared after the start so a later permission result does not open the import
                // screen a second time.
                pendingImport = false;
            }
        } else {
            final TabFileAdapter adapter = this.adapter;
            java.util.List emptyList = CollectionsKt.emptyList();
            // An empty list replaces whatever the adapter held, so no earlier results remain
            // visible without access.
            BaseQuickAdAdapter.submitData(adapter, emptyList);
        }
        // Reset on both branches, so each permission result clears the reload request.
        needsReload = false;
    }

    @Override
    public final void bindListeners() {
        final FragmentTabFileBinding fragmentTabFileBinding = (FragmentTabFileBinding) binding;
        ImageView ivEdit = fragmentTabFileBinding.ivEdit;
        Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
        // The edit button uses action 0 and the import button action 1 of the same
        // FileFragmentClickAction class.
        ViewExtensions.onClick(ivEdit, new FileFragmentClickAction(this, 0));

        ImageView ivImportFile = fragmentTabFileBinding.ivImport;
        Intrinsics.checkNotNullExpressionValue(ivImportFile, "ivImport");
        ViewExtensions.onClick(ivImportFile, new FileFragmentClickAction(this, 1));

        final TabFileAdapter adapter = this.adapter;
        // Whole-item clicks and clicks on the iv_more child registered in initView go to two
        // separate FileListClickListener instances; this throws if initView has not set the
        // adapter yet.
        adapter.setOnItemClickListener(new FileListClickListener(this));
        adapter.setOnItemChildClickListener(new FileListClickListener(this));
    }
}
