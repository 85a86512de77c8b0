/*
 * Runnable posted on the local tab's views that does one of two jobs, picked by clickType. 0
 * scrolls the breadcrumb row to its last crumb; any other value re-checks media access and forces
 * a reload when access is missing.
 */
package app.tab.actions;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.databinding.FragmentTabLocalBinding;
import com.ralterix.android.word.ui.fragment.TabLocalFragment;

import app.common.StoragePermissions;

public final class TabLocalRunnable implements Runnable {

    public final int clickType;
    public final TabLocalFragment fragment;

    public TabLocalRunnable(TabLocalFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.clickType == 0) {
            try {
                ViewBinding viewBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                RecyclerView crumbsView = ((FragmentTabLocalBinding) viewBinding).breadCrumbs;
                BaseQuickAdapter crumbsAdapter = fragment.breadCrumbsAdapter;
                if (crumbsAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vStorageBreadCrumbsAdapter");
                    throw null;
                }
                // Targets the last crumb index, so with three crumbs it scrolls to position 2. Any
                // exception here, including the null-binding and uninitialized-adapter cases
                // above, is printed and swallowed.
                crumbsView.smoothScrollToPosition(crumbsAdapter.getData().size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unlike the scroll branch, this branch catches nothing, so requireContext throws if
            // the fragment has no context.
            Context context = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            if (!StoragePermissions.hasMediaAccess(context)) {
                // The flag is set before reloadData runs. TabLocalInitSuspend checks the same flag
                // to skip its delayed post.
                fragment.needsReload = true;
                fragment.reloadData();
            }
        }
    }
}
