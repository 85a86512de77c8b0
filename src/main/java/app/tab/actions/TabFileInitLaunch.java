/*
 * Coroutine body that, when invoked with a CoroutineScope, launches a TabFileInitSuspend for the
 * same fragment in that scope and then returns.
 */
package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabFileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import launchers.SuspendBlockLauncher;
import kotlinx.coroutines.CoroutineScope;
import suspendable.SuspendBlock;
import kotlin.coroutines.Continuation;

public final class TabFileInitLaunch extends SuspendBlock implements Function2<Object, Object, Object> {

    public Object scope;
    public final TabFileFragment fragment;

    public TabFileInitLaunch(TabFileFragment tabFileFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabFileFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        TabFileInitLaunch continuation2 = new TabFileInitLaunch(fragment, continuation);
        // The scope is kept per instance. invokeSuspend casts it back to CoroutineScope, so create must
        // receive one.
        continuation2.scope = scope;
        return continuation2;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Creates a fresh instance holding this scope and runs its body right away. The result of
        // invokeSuspend is dropped and Unit is returned.
        TabFileInitLaunch continuation = (TabFileInitLaunch) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The child block is built with a null continuation and only the fragment. The scope saved
        // by create is what places it in the caller's scope.
        SuspendBlockLauncher.launch((CoroutineScope) scope, null, null, new TabFileInitSuspend(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
