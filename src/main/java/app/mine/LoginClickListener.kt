/*
 * Dispatches the login screen's clicks by kind: 0 closes the activity, 1 submits the login, and
 * any other value requests a verification code. Both requests run in the activity's lifecycle
 * scope, so they are cancelled if the activity is destroyed.
 */
package app.mine

import com.ralterix.android.word.ui.mine.LoginActivity
import androidx.lifecycle.lifecycleScope
import android.view.View
import kotlinx.coroutines.launch

/** Click actions of [LoginActivity], chosen by [kind]. */
class LoginClickListener(
    private val kind: Int,
    private val activity: LoginActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> { // ivBack
                activity.finish()
            }

            1 -> { // tvLogin
                // Validation runs before any coroutine starts, so a false result ends the click
                // with nothing launched.
                if (!LoginActivity.validateInput(activity, true)) return
                activity.lifecycleScope.launch {
                    LoginSubmitFlow(activity)
                }
            }

            else -> { // tvSendCode
                if (!LoginActivity.validateInput(activity, false)) return
                activity.lifecycleScope.launch {
                    SendCodeFlow(activity)
                }
            }
        }
    }
}
