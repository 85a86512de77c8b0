package app.tab.actions;

import com.ralterix.android.word.ui.fragment.TabHomeFragment;

import basics.VoidValue;
import functions.CoroutineLambda2;
import suspendable.SuspendBlock;
import suspension.Resumption;

/**
 * Copies each emitted count into the fragment's remainingScans.
 */
public final class TabHomeOffsetSuspend extends SuspendBlock implements CoroutineLambda2 {

    public Object value;
    public final TabHomeFragment fragment;

    public TabHomeOffsetSuspend(TabHomeFragment tabHomeFragment, Resumption continuation) {
        super(2, continuation);
        this.fragment = tabHomeFragment;
    }

    @Override
    public final Resumption create(Object obj, Resumption continuation) {
        TabHomeOffsetSuspend offsetSuspend = new TabHomeOffsetSuspend(fragment, continuation);
        // The value is stored on the fresh instance, so each emission is handled on its own.
        offsetSuspend.value = obj;
        return offsetSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabHomeOffsetSuspend continuation = (TabHomeOffsetSuspend) create((Integer) obj, (Resumption) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        Integer num = (Integer) this.value;
        // A null emission resets the count to 0 instead of keeping the previous value.
        fragment.remainingScans = num != null ? num.intValue() : 0;
        return VoidValue.INSTANCE;
    }
}
