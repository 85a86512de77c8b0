package app.tab.actions;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.word.databinding.FragmentTabFileBinding;
import com.ralterix.android.word.ui.fragment.TabFileFragment;

import basics.VoidValue;
import functions.CoroutineLambda2;
import scopes.TaskScope;
import suspendable.SuspendBlock;
import suspension.Resumption;

/**
 * Unless the fragment needs a reload, posts a delayed action built from the fragment onto the
 * binding's view.
 */
public final class TabFileInitSuspend extends SuspendBlock implements CoroutineLambda2 {

    public final TabFileFragment fragment;

    public TabFileInitSuspend(TabFileFragment tabFileFragment, Resumption continuation) {
        super(2, continuation);
        this.fragment = tabFileFragment;
    }

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        // Each launch gets a fresh instance, so no state is shared between runs.
        return new TabFileInitSuspend(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabFileInitSuspend continuation = (TabFileInitSuspend) create((TaskScope) obj, (Resumption) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        TabFileFragment tabFileFragment = fragment;
        // When needsReload is set, this deferred step is skipped entirely.
        if (!tabFileFragment.needsReload) {
            ViewBinding binding = tabFileFragment.binding;
            com.bumptech.glide.c.i(binding);
            FragmentTabFileBinding fileBinding = (FragmentTabFileBinding) binding;
            androidx.camera.core.impl.c action = new androidx.camera.core.impl.c(tabFileFragment, 18);
            // The action runs on the view's UI thread about 200 ms later, after this block has
            // already returned.
            fileBinding.recyclerView.postDelayed(action, 200L);
        }
        return VoidValue.INSTANCE;
    }
}
