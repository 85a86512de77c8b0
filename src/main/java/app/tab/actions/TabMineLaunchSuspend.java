/*
 * Coroutine body that launches a TabMineStateCollector for the mine tab fragment through
 * CoroutineLauncher, in the scope given to invoke.
 */
package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabMineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import util.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class TabMineLaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final TabMineFragment fragment;

    public TabMineLaunchSuspend(TabMineFragment tabMineFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabMineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment carries over from this instance; the new one gets the given
        // continuation.
        TabMineLaunchSuspend continuation2 = new TabMineLaunchSuspend(fragment, continuation);
        // The scope is kept per instance. invokeSuspend casts it back to CoroutineScope, so create must
        // receive one.
        continuation2.scope = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The freshly created instance runs at once; its invokeSuspend result is discarded and
        // Unit is returned.
        TabMineLaunchSuspend continuation = (TabMineLaunchSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Unlike the other launch bodies here, the collector is built from the fragment alone,
        // with no continuation argument.
        CoroutineLauncher.launch((CoroutineScope) scope, null, null, new TabMineStateCollector(fragment), 3);
        return Unit.INSTANCE;
    }
}
