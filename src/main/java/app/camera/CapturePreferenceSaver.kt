/*
 * Coroutine body that writes a Boolean flag into the preference holder's DataStore. It runs
 * SaveBooleanPreference inside edit, so the change is applied as one transaction. The call
 * suspends until the write completes and rethrows any failure from it.
 */
package app.camera

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.datastore.PreferenceHolder
import app.datastore.SaveBooleanPreference
import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.CoroutineScope

internal class CapturePreferenceSaver(
    private val fragment: CaptureFragment,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.preferences.value as PreferenceHolder).dataStore.value.edit(
            SaveBooleanPreference(
                enabled, null
            ) as suspend (MutablePreferences) -> Unit
        )
    }
}
