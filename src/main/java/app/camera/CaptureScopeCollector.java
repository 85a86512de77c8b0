/*
 * Coroutine lambda that receives a CoroutineScope and, from it, starts a CaptureFragmentCollector
 * and then a CaptureConfigCollector for the same fragment. create stores the scope in a new
 * instance, and invoke runs the body immediately with Unit.
 */
package app.camera;

import com.ralterix.android.word.ui.camera.CaptureFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import util.CoroutineLauncher;

public final class CaptureScopeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureFragment fragment;
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back, so any other value
     * would throw ClassCastException.
     */
    public Object scope;

    public CaptureScopeCollector(CaptureFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CaptureScopeCollector captureScopeCollector = new CaptureScopeCollector(this.fragment, continuation);
        captureScopeCollector.scope = value;
        return captureScopeCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        // The result of invokeSuspend is dropped, and Unit is always returned.
        CaptureScopeCollector captureScopeCollector = (CaptureScopeCollector) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        captureScopeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CaptureFragment captureFragment = this.fragment;

        // Both collectors get the same scope and fragment; the two calls run in this order, and
        // invokeSuspend returns once both have been made.
        CoroutineLauncher.launch(coroutineScope, null, null, new CaptureFragmentCollector(captureFragment), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new CaptureConfigCollector(captureFragment), 3);

        return Unit.INSTANCE;
    }
}
