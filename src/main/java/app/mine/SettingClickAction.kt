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
            0 -> { // tvLogoff: the account is deleted, then a guest login
                // Logoff runs in the login view model's scope and ends with it.
                activity.loginViewModel.viewModelScope.launch {
                    logoffCoroutine(activity)
                }
            }

            else -> { // tvLogout
                // A new IO scope is tied to neither the activity nor a view model, so their end
                // does not cancel the logout.
                CoroutineScope(Dispatchers.IO).launch {
                    logoutCoroutine(activity)
                }
            }
        }
    }
}
