package app.tab.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.filemanager.model.FileItem;
import com.ralterix.android.word.ui.fragment.TabLocalFragment;
import com.ralterix.android.word.viewmodel.StorageExplorerViewModel;

import java.util.ArrayList;
import java.util.List;

import callbacks.FragmentCallback;
import flows.StateHolder;
import listeners.ItemClickListener;
import listutil.EmptyItems;
import listutil.ListOps;
import ranges.StepRange;

/**
 * Serves two lists: clickType 0 handles the explorer list, and any other value handles the
 * breadcrumb list.
 */
public final class TabLocalItemClickListener implements ItemClickListener {

    public final int clickType;
    public final TabLocalFragment fragment;

    public TabLocalItemClickListener(TabLocalFragment tabLocalFragment, int i) {
        this.clickType = i;
        this.fragment = tabLocalFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (this.clickType == 0) {
            TabLocalFragment fragment = this.fragment;
            int defaultLevel = TabLocalFragment.DEFAULT_LEVEL;
            com.bumptech.glide.c.l(fragment, "this$0");
            com.bumptech.glide.c.l(view, "<anonymous parameter 1>");
            BaseQuickAdapter explorerAdapter = fragment.explorerAdapter;
            if (explorerAdapter == null) {
                com.bumptech.glide.c.J("vStorageExplorerAdapter");
                throw null;
            }
            // i is the adapter position and must lie within the adapter's data.
            FileItem fileItem = (FileItem) explorerAdapter.getData().get(i);
            if (fileItem.isDirectory) {
                StorageExplorerViewModel model = fragment.getStorageViewModel();
                model.getClass();
                String path = fileItem.path;
                com.bumptech.glide.c.l(path, "path");
                StateHolder holder;
                Object expected;
                ArrayList list;
                // Append the opened folder to the current path, retrying until the update wins
                do {
                    holder = model.pathState;
                    Object value = holder.getValue();
                    expected = value;
                    // Each attempt builds a new list and never changes the held one, so
                    // compareAndSet compares against exactly the object that was read.
                    list = ListOps.toMutableList((List) value);
                    list.add(path);
                } while (!holder.compareAndSet(expected, list));
            } else {
                Context requireContext = fragment.requireContext();
                com.bumptech.glide.c.k(requireContext, "requireContext(...)");
                FragmentCallback onFailure = new FragmentCallback(fragment, 10);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(fileItem.uri, fileItem.mimeType);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // uri.
                intent.addFlags(1);
                // Any exception from startActivity, such as no app handling the type, goes to the
                // failure callback instead of crashing.
                try {
                    requireContext.startActivity(intent);
                } catch (Exception e) {
                    onFailure.invoke();
                }
            }
        } else {
            TabLocalFragment fragment2 = this.fragment;
            int defaultLevel = TabLocalFragment.DEFAULT_LEVEL;
            com.bumptech.glide.c.l(fragment2, "this$0");
            com.bumptech.glide.c.l(view, "<anonymous parameter 1>");
            StorageExplorerViewModel model = fragment2.getStorageViewModel();
            // Clicking crumb i keeps path entries 0 through i-1. With [a, b, c], position 2 leaves
            // [a, b], and position 0 gives an empty path.
            int lastIndex = i - 1;
            StateHolder holder = model.pathState;
            Object expected;
            List list;
            // Cut the current path back to the clicked breadcrumb
            do {
                Object value = holder.getValue();
                expected = value;
                list = (List) value;
                // An empty path is written back unchanged.
                if (!list.isEmpty()) {
                    StepRange range = new StepRange(0, lastIndex, 1);
                    if (range.isEmpty()) {
                        list = EmptyItems.INSTANCE;
                    } else {
                        // Positions up to the path size work; a larger position makes subList
                        // throw.
                        list = ListOps.toList(list.subList(0, range.last + 1));
                    }
                }
            } while (!holder.compareAndSet(expected, list));
        }
    }
}
