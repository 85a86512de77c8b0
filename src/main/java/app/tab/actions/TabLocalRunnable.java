package app.tab.actions;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.databinding.FragmentTabLocalBinding;
import com.ralterix.android.word.ui.fragment.TabLocalFragment;

import app.common.StoragePermissions;

/**
 * clickType 0 scrolls the breadcrumb bar to its last crumb; any other value checks media access.
 */
public final class TabLocalRunnable implements Runnable {

    public final int clickType;
    public final TabLocalFragment fragment;

    public TabLocalRunnable(TabLocalFragment tabLocalFragment, int i) {
        this.clickType = i;
        this.fragment = tabLocalFragment;
    }

    @Override
    public final void run() {
        if (this.clickType == 0) {
            try {
                TabLocalFragment tabLocalFragment = this.fragment;
                int defaultLevel = TabLocalFragment.DEFAULT_LEVEL;
                ViewBinding viewBinding = tabLocalFragment.binding;
                com.bumptech.glide.c.i(viewBinding);
                RecyclerView crumbsView = ((FragmentTabLocalBinding) viewBinding).breadCrumbs;
                BaseQuickAdapter crumbsAdapter = tabLocalFragment.breadCrumbsAdapter;
                if (crumbsAdapter == null) {
                    com.bumptech.glide.c.J("vStorageBreadCrumbsAdapter");
                    throw null;
                }
                // With no crumbs the target position is -1. Any exception here is printed rather
                // than thrown.
                crumbsView.smoothScrollToPosition(crumbsAdapter.getData().size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TabLocalFragment tabLocalFragment2 = this.fragment;
            Context context = tabLocalFragment2.requireContext();
            com.bumptech.glide.c.k(context, "requireContext(...)");
            // Without media access the fragment reloads straight away; with access nothing
            // happens.
            if (!StoragePermissions.hasMediaAccess(context)) {
                // Setting needsReload before reloadData also stops TabLocalInitSuspend and
                // TabFileInitSuspend paths that check it from posting again.
                tabLocalFragment2.needsReload = true;
                tabLocalFragment2.reloadData();
            }
        }
    }
}
