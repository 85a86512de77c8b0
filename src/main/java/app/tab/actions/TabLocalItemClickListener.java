/*
 * Handles taps on two lists of the local storage screen, chosen by clickType: 0 for the explorer
 * entries and any other value for the breadcrumb row. Both branches edit the view model's
 * pathState list of folder paths with a read, copy and compareAndSet loop, so a concurrent update
 * makes the loop retry instead of being lost. A tapped entry that is not a folder is opened with
 * an ACTION_VIEW intent instead.
 */
package app.tab.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.filemanager.model.FileItem;
import com.ralterix.android.word.ui.fragment.TabLocalFragment;
import com.ralterix.android.word.viewmodel.StorageExplorerViewModel;

import java.util.List;

import callbacks.FragmentCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class TabLocalItemClickListener implements OnItemClickListener {

    /**
     * 0 selects the explorer-entry behaviour; any other value selects the breadcrumb behaviour.
     */
    public final int clickType;
    public final TabLocalFragment fragment;

    public TabLocalItemClickListener(TabLocalFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.clickType == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            BaseQuickAdapter explorerAdapter = fragment.explorerAdapter;
            if (explorerAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vStorageExplorerAdapter");
                throw null;
            }
            // position is the adapter position and must lie within the adapter's data.
            FileItem fileItem = (FileItem) explorerAdapter.getData().get(position);
            if (fileItem.isDirectory) {
                StorageExplorerViewModel model = fragment.getStorageViewModel();
                model.getClass();
                String path = fileItem.path;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                MutableStateFlow holder;
                Object expected;
                List list;
                // Append the opened folder to the current path, retrying until the update wins
                do {
                    holder = model.pathState;
                    Object value = holder.getValue();
                    expected = value;
                    list = CollectionsKt.toMutableList((List) value);
                    // Each attempt copies the latest list and adds the path, so [a] with folder b
                    // becomes [a, b]. There is no duplicate check: opening the same path twice
                    // lists it twice.
                    list.add(path);
                } while (!holder.compareAndSet(expected, list));
            } else {
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                FragmentCallback onFailure = new FragmentCallback(fragment, 10);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(fileItem.uri, fileItem.mimeType);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // item's uri.
                intent.addFlags(1);
                try {
                    requireContext.startActivity(intent);
                } catch (Exception e) {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the type. That and any other exception run the fragment's failure callback
                    // instead of crashing.
                    onFailure.invoke();
                }
            }
        } else {
            TabLocalFragment fragment2 = this.fragment;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            StorageExplorerViewModel model = fragment2.getStorageViewModel();
            // Clicking crumb position keeps path entries 0 through position-1. With [a, b, c], position 2 leaves
            // [a, b], and position 0 gives an empty path.
            int lastIndex = position - 1;
            MutableStateFlow holder = model.pathState;
            Object expected;
            List list;
            // Cut the current path back to the clicked breadcrumb
            do {
                Object value = holder.getValue();
                expected = value;
                list = (List) value;
                // An empty path stays as it is, whatever the position.
                if (!list.isEmpty()) {
                    // compareAndSet compares by equals, so clicking the last crumb (position equal
                    // to the size) yields an equal list, and the call succeeds without changing
                    // the stored value.
                    IntRange range = new IntRange(0, lastIndex);
                    if (range.isEmpty()) {
                        list = CollectionsKt.emptyList();
                    } else {
                        // toList copies the sub-list, so the new value shares no storage with the
                        // old one. A position past the list size makes subList throw
                        // IndexOutOfBoundsException; for example, [a, b] with position 3.
                        list = CollectionsKt.toList(list.subList(0, range.getLast() + 1));
                    }
                }
            } while (!holder.compareAndSet(expected, list));
        }
    }
}
