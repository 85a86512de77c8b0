package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first

/**
 * The settings store: the camera grid switch under BOOLEAN_KEY and a string setting under STRING_KEY.
 */
class PreferenceHolder(context: Context) {

    val dataStore: Lazy<DataStore<Preferences>> =
        lazy { PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") } }

    /** The camera grid switch; null until it was first saved. */
    suspend fun load(): Boolean? = dataStore.value.data.first()[BOOLEAN_KEY]

    companion object {
        @JvmField val BOOLEAN_KEY = booleanPreferencesKey("grid_enabled")
        @JvmField val STRING_KEY = stringPreferencesKey("string_value")
    }
}
