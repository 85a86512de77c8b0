package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabLocalFragment;

import basics.VoidValue;
import functions.CoroutineLambda2;
import launchers.ContextSwitcher;
import scopes.TaskScope;
import suspendable.SuspendBlock;
import suspension.Resumption;

/**
 * Starts TabLocalInitSuspend as a child of the received scope and returns without waiting for it.
 */
public final class TabLocalLaunchSuspend extends SuspendBlock implements CoroutineLambda2 {

    public Object scope;
    public final TabLocalFragment fragment;

    public TabLocalLaunchSuspend(TabLocalFragment tabLocalFragment, Resumption continuation) {
        super(2, continuation);
        this.fragment = tabLocalFragment;
    }

    @Override
    public final Resumption create(Object scope, Resumption continuation) {
        TabLocalLaunchSuspend continuation2 = new TabLocalLaunchSuspend(fragment, continuation);
        // The scope is kept per instance. invokeSuspend casts it back to TaskScope, so create must
        // receive one.
        continuation2.scope = scope;
        return continuation2;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        TabLocalLaunchSuspend continuation = (TabLocalLaunchSuspend) create((TaskScope) scope, (Resumption) obj);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The child gets a null continuation and is tied to the scope, not to this block.
        ContextSwitcher.launch((TaskScope) scope, null, null, new TabLocalInitSuspend(fragment, null), 3);
        return VoidValue.INSTANCE;
    }
}
