package app.mine

import androidx.lifecycle.viewModelScope
import com.ralterix.android.word.ui.mine.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Actions of [SettingActivity], chosen by [kind]. */
class SettingClickAction(
    private val kind: Int,
    private val activity: SettingActivity,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { // tvLogout
                // Logout runs in the login view model's scope and ends with it.
                activity.loginViewModel.viewModelScope.launch {
                    loginCoroutine(activity)
                }
            }

            else -> { // tvLogoff
                // A new IO scope is tied to neither the activity nor a view model, so their end
                // does not cancel the logoff.
                CoroutineScope(Dispatchers.IO).launch {
                    refreshUserCoroutine(activity)
                }
            }
        }
    }
}
