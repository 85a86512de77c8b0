/*
 * Applies a newly emitted file list to the file-edit screen. The list is sorted with
 * NewestFirstComparator(2), handed to the activity's adapter, and both selection labels are reset,
 * the counter to zero selected and the toggle to its select-all text. A null list leaves the
 * screen as it is. The activity's adapter and binding must be set before this runs, or an
 * uninitialized-property exception is thrown; since the adapter is checked first, a missing
 * binding is reported only after the list has already been replaced.
 */
package app.file.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.databinding.ActivityFileEditBinding;
import com.ralterix.android.word.ui.file.FileEditActivity;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileEditSelectionUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted value stored by create and read as a List of files.
     */
    public Object value;
    public final FileEditActivity activity;

    public FileEditSelectionUpdate(FileEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /** The Kotlin caller's form (FileEditTransferCollector): no continuation yet. */
    public FileEditSelectionUpdate(FileEditActivity activity) {
        this(activity, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileEditSelectionUpdate update = new FileEditSelectionUpdate(this.activity, continuation);
        update.value = value;
        return update;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileEditSelectionUpdate) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Collection files = (List) this.value;
        // Only null is skipped; an empty list still clears the adapter and resets the labels.
        if (files != null) {
            // sortedWith returns a new list, so the emitted list keeps its own order.
            List sorted = kotlin.collections.CollectionsKt.sortedWith(files, new util.NewestFirstComparator(2));
            FileEditActivity fileEditActivity = this.activity;
            BaseQuickAdapter adapter = fileEditActivity.adapter;
            if (adapter == null) {
                // The helper always throws, so the throw null below is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.setList(sorted);
            ActivityFileEditBinding activityFileEditBinding = fileEditActivity.binding;
            if (activityFileEditBinding != null) {
                // Selection is cleared because the list was replaced, so the counter reads zero
                // files and the toggle returns to select-all.
                activityFileEditBinding.tvChoose.setText("已选择0个文件");
                ActivityFileEditBinding activityFileEditBinding2 = fileEditActivity.binding;
                if (activityFileEditBinding2 != null) {
                    activityFileEditBinding2.tvChooseAll.setText("全选");
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
