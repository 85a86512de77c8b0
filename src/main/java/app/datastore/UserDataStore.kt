/*
 * Keeps the signed-in user's login result, token and asset counts in a preferences DataStore file
 * named "user_info". Reads go through dataFlow, which is a flow of the usable page count, or
 * through getUserInfo, which blocks the calling thread with runBlocking until it has one snapshot.
 * Each write hands an edit block to dataStore.edit, which applies the block as one transaction and
 * suspends until it is written. The keys below are shared with DataFlow.userInfo and
 * LoginStateCheck, which read the same preferences.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.ralterix.android.repository.network.api.model.AssetInfoResponse
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user store: the login result, token and asset counts in a preferences DataStore.
 */
class UserDataStore(context: Context) {

    /**
     * Only one of these objects should exist per process, because DataStore refuses a second
     * active instance for the same file.
     */
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("user_info") }

    /** The user's remaining usable page count; null before any asset info was saved. */
    fun dataFlow(): Flow<Int?> = dataStore.data.map { it[USABLE_COUNT] }

    /**
     * Stores the login response together with the rememberMe choice; the cast only adapts the
     * block to the lambda type that edit expects.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveLoginInfo(response: LoginResponse, rememberMe: Boolean) {
        dataStore.edit(SaveLoginResponse(response, rememberMe, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Stores the asset counts, which dataFlow then emits as the new usable count.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveAssetInfo(response: AssetInfoResponse) {
        dataStore.edit(SaveAssetInfo(response, null) as suspend (MutablePreferences) -> Unit)
    }

    /** The stored user, or null when no login is stored. */
    fun getUserInfo(): UserInfoResponse? = runBlocking { dataStore.data.first() }
        .let { if (it[TOKEN] == null) null else DataFlow.userInfo(it) }

    /**
     * Runs the ClearPreferences block as a single edit, so readers see the store either before or
     * after the clear, never half cleared.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearUserInfo() {
        dataStore.edit(ClearPreferences(2, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * The string names are the keys on disk, so renaming one leaves its stored value unread.
     */
    companion object {
        @JvmField val ID = intPreferencesKey("id")
        /**
         * Whether a value is present decides login: getUserInfo returns null without it, and
         * LoginStateCheck treats its absence as not logged in.
         */
        @JvmField val TOKEN = stringPreferencesKey("token")
        @JvmField val NICKNAME = stringPreferencesKey("nickname")
        @JvmField val HEAD_IMG_ID = intPreferencesKey("head_img_id")
        @JvmField val MOBILE = stringPreferencesKey("mobile")
        @JvmField val IS_BIND_WECHAT = booleanPreferencesKey("is_bind_wechat")
        /**
         * DataFlow.userInfo reads a missing value as 0.
         */
        @JvmField val LOGIN_TYPE = intPreferencesKey("login_type")
        @JvmField val EXPIRE_TIME = stringPreferencesKey("expire_time")
        @JvmField val IS_VIP = booleanPreferencesKey("is_vip")
        @JvmField val REMEMBER_ME = booleanPreferencesKey("remember_me")
        /**
         * Read by dataFlow as null when missing, and by DataFlow.userInfo as 0.
         */
        @JvmField val USABLE_COUNT = intPreferencesKey("usable_count")
        @JvmField val SCORE_COUNT = intPreferencesKey("score_count")
        @JvmField val IS_GIVE = intPreferencesKey("is_give")
    }
}
