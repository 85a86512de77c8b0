package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabLocalFragment;

import basics.VoidValue;
import functions.CoroutineLambda2;
import scopes.TaskScope;
import suspendable.SuspendBlock;
import suspension.Resumption;

/**
 * Unless the fragment is flagged for reload, schedules TabLocalRunnable in mode 1, which checks
 * media access 200 ms later.
 */
public final class TabLocalInitSuspend extends SuspendBlock implements CoroutineLambda2 {

    public final TabLocalFragment fragment;

    public TabLocalInitSuspend(TabLocalFragment tabLocalFragment, Resumption continuation) {
        super(2, continuation);
        this.fragment = tabLocalFragment;
    }

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        // Each launch gets a fresh instance, so no state is shared between runs.
        return new TabLocalInitSuspend(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabLocalInitSuspend continuation = (TabLocalInitSuspend) create((TaskScope) obj, (Resumption) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        TabLocalFragment tabLocalFragment = fragment;
        // Once needsReload is set, the check that sets it is not posted again.
        if (!tabLocalFragment.needsReload) {
            TabLocalFragment.bindingOf(tabLocalFragment).recyclerView.postDelayed(new TabLocalRunnable(tabLocalFragment, 1), 200L);
        }
        return VoidValue.INSTANCE;
    }
}
