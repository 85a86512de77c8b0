package app.vip

import android.content.Context
import android.provider.Settings
import app.network.Result
import login.LoginBlock
import login.LoginCallbacks
import user.UserRepository

/** The account service of Settings: the guest (device) login that follows log out and log off. */
class VipStore(private val context: Context, private val repository: UserRepository) {

    /** user/deviceLogin with this device's id; data is the guest's LoginResponse. */
    suspend fun login(): Result {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return repository.requester.request(
            LoginBlock(repository, deviceId),
            transform = LoginCallbacks.login,
        )
    }
}
