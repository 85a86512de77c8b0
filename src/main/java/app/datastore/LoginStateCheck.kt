package app.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** True when the user must log in: no stored token, or only a guest (device) login. */
class LoginStateCheck(private val store: UserDataStore) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val preferences = store.dataStore.data.first()
        return preferences[UserDataStore.TOKEN] == null || DataFlow.userInfo(preferences).isGuest()
    }
}
