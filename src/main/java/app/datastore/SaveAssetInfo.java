/*
 * Suspend lambda that copies an AssetInfoResponse into MutablePreferences under six UserDataStore
 * keys: ID, USABLE_COUNT, SCORE_COUNT, EXPIRE_TIME, IS_VIP and IS_GIVE. create carries the
 * captured response into a new instance bound to the preferences receiver, and invoke runs that
 * instance's invokeSuspend at once. Keys not listed keep their previous values.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.ralterix.android.repository.network.api.model.AssetInfoResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveAssetInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver assigned by create; it is null on an instance built directly by the constructor.
     */
    public Object preferences;
    public final AssetInfoResponse response;

    public SaveAssetInfo(AssetInfoResponse assetInfoResponse, Continuation completion) {
        super(2, completion);
        this.response = assetInfoResponse;
    }

    @Override
    public final Continuation create(Object receiver, Continuation<?> completion) {
        // Each call of invoke gets its own instance, so the captured response is shared but the
        // receiver is not.
        SaveAssetInfo saveAssetInfo = new SaveAssetInfo(this.response, completion);
        saveAssetInfo.preferences = receiver;
        return saveAssetInfo;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SaveAssetInfo) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any key is written.
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = UserDataStore.ID;
        AssetInfoResponse assetInfoResponse = this.response;
        int id = assetInfoResponse.getId();
        // Integer values are boxed before set, and is_give is stored as an Integer too.
        mutablePreferences.set(key, new Integer(id));
        int usable_count = assetInfoResponse.getUsable_count();
        mutablePreferences.set(UserDataStore.USABLE_COUNT, new Integer(usable_count));
        int score_count = assetInfoResponse.getScore_count();
        mutablePreferences.set(UserDataStore.SCORE_COUNT, new Integer(score_count));
        mutablePreferences.set(UserDataStore.EXPIRE_TIME, assetInfoResponse.getExpire_time());
        boolean isVip = assetInfoResponse.is_vip();
        mutablePreferences.set(UserDataStore.IS_VIP, isVip);
        int isGive = assetInfoResponse.is_give();
        mutablePreferences.set(UserDataStore.IS_GIVE, new Integer(isGive));
        return Unit.INSTANCE;
    }
}
