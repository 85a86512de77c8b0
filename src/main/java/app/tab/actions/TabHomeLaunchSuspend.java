package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabHomeFragment;

import basics.VoidValue;
import functions.CoroutineLambda2;
import launchers.ContextSwitcher;
import scopes.TaskScope;
import suspendable.SuspendBlock;
import suspension.Resumption;

/**
 * Starts HomeStateCollector as a child of the received scope and returns without waiting for it.
 */
public final class TabHomeLaunchSuspend extends SuspendBlock implements CoroutineLambda2 {

    public Object scope;
    public final TabHomeFragment fragment;

    public TabHomeLaunchSuspend(TabHomeFragment tabHomeFragment, Resumption continuation) {
        super(2, continuation);
        this.fragment = tabHomeFragment;
    }

    @Override
    public final Resumption create(Object scope, Resumption continuation) {
        TabHomeLaunchSuspend launchSuspend = new TabHomeLaunchSuspend(fragment, continuation);
        // The scope is kept per instance. invokeSuspend casts it back to TaskScope, so create must
        // receive one.
        launchSuspend.scope = scope;
        return launchSuspend;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        TabHomeLaunchSuspend launchSuspend = (TabHomeLaunchSuspend) create((TaskScope) scope, (Resumption) obj);
        VoidValue unit = VoidValue.INSTANCE;
        launchSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        // The child gets a null continuation and is tied to the scope, not to this block.
        ContextSwitcher.launch((TaskScope) scope, null, null, new HomeStateCollector(fragment, null), 3);
        return VoidValue.INSTANCE;
    }
}
