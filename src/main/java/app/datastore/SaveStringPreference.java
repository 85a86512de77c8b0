/*
 * Suspend lambda that stores one captured String under PreferenceHolder.STRING_KEY in
 * MutablePreferences. invoke creates a copy bound to the receiver via create and runs
 * invokeSuspend immediately. The write replaces any prior value, and the lambda returns Unit.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveStringPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only in create, so it is null on the instance built by the constructor.
     */
    public Object preferences;
    public final String value;

    public SaveStringPreference(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation<?> completion) {
        SaveStringPreference saveStringPreference = new SaveStringPreference(this.value, completion);
        saveStringPreference.preferences = receiver;
        return saveStringPreference;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SaveStringPreference) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown and the key is left untouched.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferenceHolder.STRING_KEY, this.value);
        return Unit.INSTANCE;
    }
}
