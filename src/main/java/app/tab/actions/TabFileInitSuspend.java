/*
 * Coroutine body for the file tab: unless the fragment is flagged for reload, it schedules a
 * PostedViewAction on the fragment's recycler view 200 ms later; otherwise it does nothing.
 */
package app.tab.actions;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.word.databinding.FragmentTabFileBinding;
import com.ralterix.android.word.ui.fragment.TabFileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import suspendable.SuspendBlock;
import kotlin.coroutines.Continuation;

public final class TabFileInitSuspend extends SuspendBlock implements Function2<Object, Object, Object> {

    public final TabFileFragment fragment;

    public TabFileInitSuspend(TabFileFragment tabFileFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabFileFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TabFileInitSuspend(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only passes a cast check; the new instance keeps just the fragment.
        TabFileInitSuspend continuation = (TabFileInitSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        TabFileFragment tabFileFragment = fragment;
        if (!tabFileFragment.needsReload) {
            ViewBinding binding = tabFileFragment.binding;
            // Throws NullPointerException when the fragment has no binding.
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            FragmentTabFileBinding fileBinding = (FragmentTabFileBinding) binding;
            PostedViewAction action = new PostedViewAction(tabFileFragment, 18);
            // postDelayed queues the action for the view's UI thread, so this returns at once and
            // the action may run after the coroutine has finished.
            fileBinding.recyclerView.postDelayed(action, 200L);
        }
        return Unit.INSTANCE;
    }
}
