/*
 * Suspend lambda that records a login in MutablePreferences: nine values from the LoginResponse
 * plus the caller's rememberMe flag go under UserDataStore keys. SaveAssetInfo also writes ID,
 * EXPIRE_TIME and IS_VIP, so whichever runs later decides those three. invoke builds a bound copy
 * through create and runs it to completion at once.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.ralterix.android.repository.network.api.model.LoginResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveLoginResponse extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Supplied by the caller, not by the response, and stored under REMEMBER_ME.
     */
    public final boolean rememberMe;
    public final LoginResponse response;

    public SaveLoginResponse(LoginResponse loginResponse, boolean rememberMe, Continuation completion) {
        super(2, completion);
        this.response = loginResponse;
        this.rememberMe = rememberMe;
    }

    @Override
    public final Continuation create(Object receiver, Continuation<?> completion) {
        // Both captured values move into the new instance along with the receiver.
        SaveLoginResponse saveLoginResponse = new SaveLoginResponse(this.response, this.rememberMe, completion);
        saveLoginResponse.preferences = receiver;
        return saveLoginResponse;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SaveLoginResponse) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Nothing is written if the resume result is a failure.
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = UserDataStore.ID;
        LoginResponse loginResponse = this.response;
        int id = loginResponse.getId();
        mutablePreferences.set(key, new Integer(id));
        // Token, nickname and mobile are stored as the getters return them, with no conversion.
        mutablePreferences.set(UserDataStore.TOKEN, loginResponse.getToken());
        mutablePreferences.set(UserDataStore.NICKNAME, loginResponse.getNickname());
        int head_img_id = loginResponse.getHead_img_id();
        // Numeric fields are boxed as Integer for the integer keys.
        mutablePreferences.set(UserDataStore.HEAD_IMG_ID, new Integer(head_img_id));
        mutablePreferences.set(UserDataStore.MOBILE, loginResponse.getMobile());
        boolean isBindWechat = loginResponse.is_bind_wechat();
        mutablePreferences.set(UserDataStore.IS_BIND_WECHAT, isBindWechat);
        int login_type = loginResponse.getLogin_type();
        mutablePreferences.set(UserDataStore.LOGIN_TYPE, new Integer(login_type));
        mutablePreferences.set(UserDataStore.EXPIRE_TIME, loginResponse.getExpire_time());
        boolean isVip = loginResponse.is_vip();
        mutablePreferences.set(UserDataStore.IS_VIP, isVip);
        mutablePreferences.set(UserDataStore.REMEMBER_ME, this.rememberMe);
        return Unit.INSTANCE;
    }
}
