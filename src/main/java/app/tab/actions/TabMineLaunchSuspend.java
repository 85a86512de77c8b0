package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabMineFragment;

import basics.VoidValue;
import functions.CoroutineLambda2;
import launchers.ContextSwitcher;
import scopes.TaskScope;
import suspendable.SuspendBlock;
import suspension.Resumption;

/**
 * Starts TabMineStateCollector as a child of the received scope and returns without waiting for
 * it.
 */
public final class TabMineLaunchSuspend extends SuspendBlock implements CoroutineLambda2 {

    public Object scope;
    public final TabMineFragment fragment;

    public TabMineLaunchSuspend(TabMineFragment tabMineFragment, Resumption continuation) {
        super(2, continuation);
        this.fragment = tabMineFragment;
    }

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        TabMineLaunchSuspend continuation2 = new TabMineLaunchSuspend(fragment, continuation);
        // The scope is kept per instance. invokeSuspend casts it back to TaskScope, so create must
        // receive one.
        continuation2.scope = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabMineLaunchSuspend continuation = (TabMineLaunchSuspend) create((TaskScope) obj, (Resumption) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        // The child gets a null continuation and is tied to the scope, not to this block.
        ContextSwitcher.launch((TaskScope) scope, null, null, new TabMineStateCollector(fragment, null), 3);
        return VoidValue.INSTANCE;
    }
}
