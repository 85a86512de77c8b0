/*
 * Suspend lambda that writes one captured boolean under PreferenceHolder.BOOLEAN_KEY in
 * MutablePreferences, replacing any earlier value. invoke clones it through create with the
 * receiver attached and runs invokeSuspend, which returns Unit without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveBooleanPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver set by create; the constructor leaves it null.
     */
    public Object preferences;
    public final boolean value;

    public SaveBooleanPreference(boolean value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation<?> completion) {
        // The value is copied into the new instance, so the original instance never gets a
        // receiver.
        SaveBooleanPreference saveBooleanPreference = new SaveBooleanPreference(this.value, completion);
        saveBooleanPreference.preferences = receiver;
        return saveBooleanPreference;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SaveBooleanPreference) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result aborts before the write.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferenceHolder.BOOLEAN_KEY, this.value);
        return Unit.INSTANCE;
    }
}
