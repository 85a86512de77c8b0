/*
 * Coroutine body that receives a list, sorts a copy of it with NewestFirstComparator and submits
 * the sorted copy to the file tab fragment's adapter.
 */
package app.tab.actions;

import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter;
import com.ralterix.android.word.ui.adapter.TabFileAdapter;
import com.ralterix.android.word.ui.fragment.TabFileFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import suspendable.SuspendBlock;
import kotlin.coroutines.Continuation;

public final class TabFileListUpdater extends SuspendBlock implements Function2<Object, Object, Object> {

    public Object value;
    public final TabFileFragment fragment;

    public TabFileListUpdater(TabFileFragment tabFileFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabFileFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabFileListUpdater updater = new TabFileListUpdater(fragment, continuation);
        // The list passed to invoke is kept here so invokeSuspend can read it. invoke rejects any
        // first argument that is not a List.
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabFileListUpdater updater = (TabFileListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // sortedWith returns a new list, so the caller's list keeps its original order.
        List list = CollectionsKt.sortedWith((List) this.value, new util.NewestFirstComparator(3));
        TabFileAdapter tabFileAdapter = fragment.adapter;
        if (tabFileAdapter != null) {
            BaseQuickAdAdapter.submitData(tabFileAdapter, list);
            return Unit.INSTANCE;
        }
        // If the fragment's adapter has not been set yet, this throws
        // UninitializedPropertyAccessException naming mAdapter; the throw below is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
