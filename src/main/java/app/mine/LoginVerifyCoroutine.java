/*
 * Coroutine body that launches a child coroutine in its captured scope. The child runs
 * LoginStateCollector for the login activity, passing its own continuation. create must store the
 * scope first, and invoke calls create before running the body.
 */
package app.mine;

import com.ralterix.android.word.ui.mine.LoginActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    /**
     * Only create assigns this; an instance built directly by the constructor has no scope.
     */
    public Object scope;

    public LoginVerifyCoroutine (final LoginActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    //在当前作用域中开启一个新的协程来执行
    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The lambda ignores its scope argument and forwards only the continuation. launch returns
        // at once, so invokeSuspend finishes before the collector does.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> LoginStateCollectorKt.LoginStateCollector(activity, (Continuation) continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final LoginVerifyCoroutine loginVerifyCoroutine = new LoginVerifyCoroutine(activity, continuation);
        loginVerifyCoroutine.scope = value;
        return loginVerifyCoroutine;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((LoginVerifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        // Always returns Unit, whatever invokeSuspend produced.
        return Unit.INSTANCE;
    }
}
