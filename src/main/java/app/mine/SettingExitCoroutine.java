/*
 * Coroutine body that closes the settings activity when it runs. It keeps no scope and needs no
 * earlier result; invoke builds a new instance through create and runs it at once.
 */
package app.mine;

import com.ralterix.android.word.ui.mine.SettingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingExitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public SettingExitCoroutine(final SettingActivity settingActivity, final Continuation continuation) {
        super(2, continuation);
        this.activity =settingActivity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resume rethrows here, so the activity stays open.
        kotlin.ResultKt.throwOnFailure(result);
        // finishing the activity is the only effect; Unit then marks the body complete.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // value is ignored, so the copy holds only the activity and the new continuation.
        final SettingExitCoroutine scopedCoroutine = new SettingExitCoroutine(this.activity, continuation);
        return scopedCoroutine;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((SettingExitCoroutine) this.create((CoroutineScope) p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
