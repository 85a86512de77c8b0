/*
 * Coroutine body for the local storage tab: if the fragment is not flagged for reload, it posts a
 * TabLocalRunnable with clickType 1 to the recycler view 200 ms later.
 */
package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabLocalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import suspendable.SuspendBlock;
import kotlin.coroutines.Continuation;

public final class TabLocalInitSuspend extends SuspendBlock implements Function2<Object, Object, Object> {

    public final TabLocalFragment fragment;

    public TabLocalInitSuspend(TabLocalFragment tabLocalFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabLocalFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TabLocalInitSuspend(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabLocalInitSuspend continuation = (TabLocalInitSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (!fragment.needsReload) {
            // That runnable checks media access and, when access is missing, sets needsReload and
            // reloads, so a later run of this body posts nothing. The runnable runs on the view's
            // UI thread, after this coroutine has returned.
            TabLocalFragment.bindingOf(fragment).recyclerView.postDelayed(new TabLocalRunnable(fragment, 1), 200L);
        }
        return Unit.INSTANCE;
    }
}
