/*
 * Coroutine body run with a CoroutineScope that starts three child coroutines in that scope:
 * AlbumActivityCollector, AlbumEventCollector and AlbumDataCollector, all bound to the same
 * activity. create stores the scope on a new instance, and invoke runs that instance at once.
 * invokeSuspend returns Unit once the three CoroutineLauncher.launch calls have returned.
 */
package app.camera;

import com.ralterix.android.word.ui.camera.AlbumActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.CoroutineLauncher;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * 作用：在作用域中启动相册数据流的监听
 */
public final class AlbumLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to invoke; all three launches use it.
     */
    public Object scope;
    public final AlbumActivity activity;

    public AlbumLoadContinuation(AlbumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AlbumLoadContinuation albumLoadContinuation = new AlbumLoadContinuation(this.activity, continuation);
        albumLoadContinuation.scope = value;
        return albumLoadContinuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AlbumLoadContinuation albumLoadContinuation = (AlbumLoadContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        albumLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope) this.scope;
        AlbumActivity activity = this.activity;
        // Launch order is activity collector, then event collector, then data collector; each
        // collector is built with the activity and a null continuation.
        CoroutineLauncher.launch(scope, null, null, new AlbumActivityCollector(activity, null), 3);
        CoroutineLauncher.launch(scope, null, null, new AlbumEventCollector(activity, null), 3);
        CoroutineLauncher.launch(scope, null, null, new AlbumDataCollector(activity, null), 3);
        return Unit.INSTANCE;
    }
}
