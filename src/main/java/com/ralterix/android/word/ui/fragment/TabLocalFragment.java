/*
 * Shows the local storage tab: a horizontal breadcrumb row above a vertical file list, both backed
 * by a lazily created StorageExplorerViewModel. initView starts the breadcrumbs at the internal
 * storage root, observeData starts two collectors in the fragment's lifecycle scope, and
 * bindListeners routes taps on items and breadcrumbs to TabLocalItemClickListener. On a permission
 * result, granted media access increments the view model's refresh counter and re-shows the
 * current path. Refusal resets the breadcrumbs to the root and swaps the list for the empty view.
 */
package com.ralterix.android.word.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tab.actions.FileViewModelProvider;
import app.tab.actions.FragmentProvider;
import app.tab.actions.LocalFragmentCollector;
import app.tab.actions.LocalLifecycleCollector;
import app.tab.actions.ResultHolderFactory;
import app.tab.actions.TabLocalItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.FragmentTabLocalBinding;
import com.ralterix.android.word.ui.BaseFragment;
import com.ralterix.android.word.ui.adapter.StorageBreadCrumbsAdapter;
import com.ralterix.android.word.ui.adapter.StorageExplorerAdapter;
import com.ralterix.android.word.viewmodel.StorageExplorerViewModel;

import app.common.StoragePermissions;

import util.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 本地
 */
public final class TabLocalFragment extends BaseFragment<FragmentTabLocalBinding> {

    /**
     * Created with no synchronization on first getStorageViewModel call, with a result holder
     * factory passed in, unlike the file tab's provider.
     */
    public final Lazy storageViewModel;
    public StorageBreadCrumbsAdapter breadCrumbsAdapter;
    public StorageExplorerAdapter explorerAdapter;

    public boolean needsReload = false;

    public TabLocalFragment() {
        storageViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FileViewModelProvider(this, new FragmentProvider(this, 1), ResultHolderFactory.INSTANCE, 1));
    }

    /**
     * Throws NullPointerException if the binding is still null, so callers get a non-null binding
     * or fail here.
     */
    public static final FragmentTabLocalBinding bindingOf(TabLocalFragment fragment) {
        final ViewBinding rawBinding = fragment.binding;
        Intrinsics.checkNotNull(rawBinding);
        return ((FragmentTabLocalBinding) rawBinding);
    }

    public final StorageExplorerViewModel getStorageViewModel() {
        return (StorageExplorerViewModel) storageViewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_tab_local, null, false);
        // Each lookup updates missingId first, so the exception names the first of the three
        // required views that is absent. The root must be a ConstraintLayout.
        int missingId = R.id.bread_crumbs;
        RecyclerView breadCrumbs = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bread_crumbs);
        if (breadCrumbs != null) {
            missingId = R.id.ll_empty;
            LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_empty);
            if (llEmpty != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    return new FragmentTabLocalBinding((ConstraintLayout) view, breadCrumbs, llEmpty, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        final FragmentTabLocalBinding binding = (FragmentTabLocalBinding) this.binding;

        // Orientation 0 is horizontal and the layout is not reversed, so crumbs run left to right.
        binding.breadCrumbs.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        breadCrumbsAdapter = new StorageBreadCrumbsAdapter();
        binding.breadCrumbs.setAdapter(breadCrumbsAdapter);
        // The list starts with the single root crumb.
        breadCrumbsAdapter.setList(CollectionsKt.mutableListOf(new String[]{"内部存储设备"}));

        // The default LinearLayoutManager lays the file list out vertically.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        explorerAdapter = new StorageExplorerAdapter();
        binding.recyclerView.setAdapter(explorerAdapter);
    }

    /**
     * Nothing to do here; the list is filled by the collectors started in observeData.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void observeData() {
        // Both collectors run in the fragment's own lifecycle scope and are cancelled only when
        // the fragment is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LocalLifecycleCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LocalFragmentCollector(this, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ImmersionBar statusBar = ImmersionBar.with(this);
        // Pads the breadcrumb row by the status bar height and uses dark icons, applied on each
        // resume because the home tab sets light icons.
        statusBar.titleBar(R.id.bread_crumbs);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @Override
    public final void onPermissionResult() {
        if (StoragePermissions.hasMediaAccess(requireContext())) {
            final MutableStateFlow sortOrderChanges = getStorageViewModel().refreshCount;
            // 原子地将计数加一，失败时重试
            Object value;
            // The counter must hold a Number or the cast throws. For example, a value of 4 becomes
            // 5; if another writer changes it between getValue and compareAndSet, the loop reads
            // the new value and tries again.
            while (!sortOrderChanges.compareAndSet(value = sortOrderChanges.getValue(), ((Number) value).intValue() + 1)) {
            }
            // A re-scan that finds the same sends nothing, so the path and listing a refusal hid are shown again.
            app.tab.actions.LocalBlocksKt.showCurrent(this);
        } else {
            // A new list holding only the root crumb replaces the path, so a path of root and one
            // subfolder shrinks to just the root.
            final ArrayList<String> breadcrumbs = new ArrayList<String>();
            breadcrumbs.add("内部存储设备");
            breadCrumbsAdapter.setList(breadcrumbs);

            final FragmentTabLocalBinding binding = bindingOf(this);
            final RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // The file list is hidden and the empty view is shown, so no earlier listing stays
            // visible without access.
            recyclerView.setVisibility(View.GONE);
            final LinearLayout llEmpty = binding.llEmpty;
            Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
            llEmpty.setVisibility(View.VISIBLE);
        }
        // Reset on both branches after the result is handled.
        needsReload = false;
    }

    @Override
    public final void bindListeners() {
        // Explorer items use action 0 and breadcrumbs action 1; both adapters come from initView,
        // which must have run first.
        explorerAdapter.setOnItemClickListener(new TabLocalItemClickListener(this, 0));
        breadCrumbsAdapter.setOnItemClickListener(new TabLocalItemClickListener(this, 1));
    }


}
