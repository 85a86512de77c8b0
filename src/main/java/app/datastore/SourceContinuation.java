/*
 * Continuation for a suspended PreferenceHolder.load call. Resuming stores the result, sets the
 * sign bit of the label and re-enters flow.load with itself. pendingValue is not touched here.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public final PreferenceHolder flow;
    public Object pendingValue;
    public int label;
    public Object result;

    public SourceContinuation(PreferenceHolder preferenceHolder, Continuation completion) {
        super(completion);
        this.flow = preferenceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.load(this);
    }
}
