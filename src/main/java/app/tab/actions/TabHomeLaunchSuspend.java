/*
 * Coroutine body that launches a HomeStateCollector for the home tab fragment in the scope it was
 * invoked with, using CoroutineLauncher rather than SuspendBlockLauncher.
 */
package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import util.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class TabHomeLaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final TabHomeFragment fragment;

    public TabHomeLaunchSuspend(TabHomeFragment tabHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabHomeFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        TabHomeLaunchSuspend launchSuspend = new TabHomeLaunchSuspend(fragment, continuation);
        // The scope is kept per instance. invokeSuspend casts it back to CoroutineScope, so create must
        // receive one.
        launchSuspend.scope = scope;
        return launchSuspend;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Each call works on a fresh instance from create, so this object's own scope field is
        // left unchanged.
        TabHomeLaunchSuspend launchSuspend = (TabHomeLaunchSuspend) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        launchSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The collector is built with the shared fragment and a null continuation. invokeSuspend
        // returns Unit straight after this call, whatever the launcher returns.
        CoroutineLauncher.launch((CoroutineScope) scope, null, null, new HomeStateCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
