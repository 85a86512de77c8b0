/*
 * Coroutine body that shows a remaining count in the VIP screen's description text. create stores
 * the incoming value as count, and invoke casts its first argument to Integer. Each value handed
 * to invoke produces a fresh instance that writes the label once.
 */
package app.mine;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.word.databinding.ActivityVipBinding;
import com.ralterix.android.word.ui.mine.VipActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VipRemainingCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipActivity activity;
    /**
     * Holds the value from create and is read back as an Integer.
     */
    public Object count;

    public VipRemainingCountCoroutine(final VipActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A null count is shown as 0. For example, a count of 7 produces the fixed prefix, then 7,
        // then the single suffix character.
        final Integer count = (Integer) this.count;
        final ActivityVipBinding binding = this.activity.binding;
        // binding is a late-initialized property; if it is not set yet, this throws instead of
        // writing.
        if (binding != null) {
            final String string = "剩余购买页数：" + ((count!= null) ? count.intValue() : 0) + '页';
            binding.tvDesc.setText((CharSequence) string);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final VipRemainingCountCoroutine coroutine = new VipRemainingCountCoroutine(activity, continuation);
        coroutine.count = value;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((VipRemainingCountCoroutine) this.create((Integer) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
