package app.tab.actions;

import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter;
import com.ralterix.android.word.ui.adapter.TabFileAdapter;
import com.ralterix.android.word.ui.fragment.TabFileFragment;

import java.util.List;

import basics.VoidValue;
import functions.CoroutineLambda2;
import listutil.ListOps;
import suspendable.SuspendBlock;
import suspension.Resumption;

/**
 * Takes an emitted file list, sorts it and submits it to the fragment's adapter.
 */
public final class TabFileListUpdater extends SuspendBlock implements CoroutineLambda2 {

    public Object value;
    public final TabFileFragment fragment;

    public TabFileListUpdater(TabFileFragment tabFileFragment, Resumption continuation) {
        super(2, continuation);
        this.fragment = tabFileFragment;
    }

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        TabFileListUpdater updater = new TabFileListUpdater(fragment, continuation);
        // The list is stored on the fresh instance, so invokeSuspend only sees this emission.
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabFileListUpdater updater = (TabFileListUpdater) create((List) obj, (Resumption) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Sorting happens before submission, so the adapter always receives the ordered list.
        List list = ListOps.sortedWith((List) this.value, new com.google.gson.internal.i_2(3));
        TabFileAdapter tabFileAdapter = fragment.adapter;
        // If the adapter has not been set up yet, the method ends in a thrown exception instead of
        // quietly skipping the update.
        if (tabFileAdapter != null) {
            BaseQuickAdAdapter.submitData(tabFileAdapter, list);
            return VoidValue.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
