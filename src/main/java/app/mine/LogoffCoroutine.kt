/*
 * Deletes the account on the IO dispatcher, then clears stored user info, logs in again and saves
 * the new login before finishing the activity on the main thread. A non-success result at either
 * step stops it silently, so after a failed login the user info stays cleared.
 */
package app.mine

import app.network.SuccessResult
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.word.ui.mine.SettingActivity
import com.ralterix.android.word.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logoffCoroutine(activity: SettingActivity) {
    val viewModel: LoginViewModel = activity.loginViewModel
    val result = withContext(Dispatchers.IO) { viewModel.deleteAccount() }
    if (result !is SuccessResult) {
        return
    }
    activity.userInfoStore.clearUserInfo()
    // Runs on the caller's dispatcher, not IO.
    val response = activity.accountService.login()
    if (response !is SuccessResult) {
        return
    }
    // Throws ClassCastException if data is not a LoginResponse.
    activity.userInfoStore.saveLoginInfo(response.data as LoginResponse, true)
    withContext(Dispatchers.Main) {
        activity.finish()
    }
}
