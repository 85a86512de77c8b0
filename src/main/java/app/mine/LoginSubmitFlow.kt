/*
 * Reads both fields and runs the login call on the IO dispatcher. On success it shows a message
 * whose callback finishes the activity; on error it toasts the error message; any other result is
 * ignored.
 */
package app.mine

import app.network.ErrorResult
import app.network.SuccessResult
import com.ralterix.android.word.ui.mine.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Logs in with the entered phone number and verification code. */
suspend fun LoginSubmitFlow(activity: LoginActivity) {
    // A null text becomes an empty string, so the login call always receives non-null strings.
    val phone = activity.binding.editPhone.text?.toString() ?: ""
    val code = activity.binding.editVerifyCode.text?.toString() ?: ""
    val vm = activity.getViewModel()
    when (val result = withContext(Dispatchers.IO) { LoginCoroutine(vm, phone, code) }) {
        is SuccessResult -> {
            activity.showMessage("登录成功") {
                activity.finish()
            }
        }
        is ErrorResult -> {
            showToast(activity, result.error.message)
        }
        else -> {}
    }
}
