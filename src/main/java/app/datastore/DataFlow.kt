package app.datastore

import androidx.datastore.preferences.core.Preferences
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A view of a source flow chosen by [kind]; kinds 7 and 8 (AlbumViewModel) pass the album images on as they come,
 * kind 5 (Mine tab) reads the user store's preferences as the stored user.
 */
class DataFlow<T>(private val source: Flow<*>, private val kind: Int) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // kind 9 (StorageExplorerViewModel): the folder the Local tab's path names, its last entry, else the storage root
        if (kind == 9) return source.collect { value -> collector.emit(((value as List<*>).lastOrNull()?.let { java.io.File(it as String) }
            ?: android.os.Environment.getExternalStorageDirectory()) as T) }
        source.collect { value -> collector.emit((if (kind == 5) userInfo(value as Preferences) else value) as T) }
    }

    companion object {
        /** The stored user; a store without a login reads as a guest with no pages. */
        @JvmStatic
        fun userInfo(p: Preferences): UserInfoResponse = UserInfoResponse(
            nickname = p[UserDataStore.NICKNAME] ?: "",
            mobile = p[UserDataStore.MOBILE],
            login_type = p[UserDataStore.LOGIN_TYPE] ?: 0,
            usable_count = p[UserDataStore.USABLE_COUNT] ?: 0,
            is_give = p[UserDataStore.IS_GIVE],
        )
    }
}
