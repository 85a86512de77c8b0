/*
 * Coroutine body that takes an Integer emission and stores it in the activity's remainingCount
 * field, turning null into 0. create puts the emitted value into count on a new instance bound to
 * the same activity, and invoke runs that instance at once and returns Unit.
 */
package app.camera;

import com.ralterix.android.word.ui.camera.AlbumActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class AlbumPositionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted value; invoke casts it to Integer, so a non-Integer emission fails with
     * ClassCastException before invokeSuspend runs.
     */
    public Object count;
    public final AlbumActivity activity;

    public AlbumPositionContinuation(AlbumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AlbumPositionContinuation albumPositionContinuation = new AlbumPositionContinuation(this.activity, continuation);
        albumPositionContinuation.count = value;
        return albumPositionContinuation;
    }

    @Override
    public final Object invoke(Object num, Object continuation) {
        AlbumPositionContinuation albumPositionContinuation = (AlbumPositionContinuation) create((Integer) num, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        albumPositionContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only for a failed Result; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);

        int remaining;
        Integer num = (Integer) this.count;
        // Null maps to 0. For example, an emission of null sets remainingCount to 0, and 3 sets it
        // to 3.
        if (num != null) {
            remaining = num.intValue();
        } else {
            remaining = 0;
        }

        AlbumActivity activity = this.activity;
        // Only remainingCount is written. No view is touched in this step.
        activity.remainingCount = remaining;
        return Unit.INSTANCE;
    }
}
