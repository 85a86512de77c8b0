/*
 * Clears stored user info, then logs in again and finishes the activity on the main thread only
 * when the login succeeds.
 */
package app.mine

import app.network.SuccessResult
import com.ralterix.android.word.ui.mine.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logoutCoroutine(activity: SettingActivity) {
    activity.userInfoStore.clearUserInfo()
    if (activity.accountService.login() is SuccessResult)
        withContext(Dispatchers.Main) {
            activity.finish()
        }
}
