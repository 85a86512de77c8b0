package app.mine

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.common.ErrorState
import app.common.Finished
import app.common.Idle
import app.common.Tick
import app.common.WechatAuthSuccess
import app.common.WechatManager
import app.common.WechatPaySuccess
import app.datastore.UserDataStore
import app.network.AppApiService
import app.network.ErrorResult
import app.network.Result
import app.network.SuccessResult
import com.ralterix.android.extrainfo.network.ApiResponse
import com.ralterix.android.repository.network.api.model.AssetInfoResponse
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.word.ui.mine.LoginActivity
import com.ralterix.android.word.ui.mine.VipActivity
import com.ralterix.android.word.viewmodel.LoginViewModel
import com.ralterix.android.word.viewmodel.UserInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.imagefiles.UserInfoLoadTask
import user.DataConverter
import user.UserRepository

/** Seconds before another SMS code may be requested. */
const val RESEND_SECONDS = 60

fun showToast(context: Context, msg: String?) {
    Toast.makeText(context, msg ?: "", Toast.LENGTH_SHORT).show()
}

/** The repository of the account requests (the user store, the backend and its requester). */
val LoginViewModel.loginRepository: UserRepository get() = getKoin().get()

/** user/sendCode for the phone number. */
suspend fun SendCodeCoroutine(vm: LoginViewModel, phone: String): Result =
    vm.loginRepository.let { repo -> repo.requester.request({ repo.api.sendCode(mapOf("mobile" to phone)) }) }

/** user/login with phone and SMS code; the logged-in user is saved in the user store, then its pages. */
suspend fun LoginCoroutine(vm: LoginViewModel, phone: String, code: String): Result =
    saveLogin(vm.loginRepository) { login(mapOf("mobile" to phone, "code" to code)) }

/** user/wxLogin with the code WeChat answered a login with; the user is saved as by the SMS login. */
suspend fun WechatLoginCoroutine(vm: LoginViewModel, code: String): Result =
    saveLogin(vm.loginRepository) { wechatLogin(mapOf("code" to code)) }

private suspend fun saveLogin(repo: UserRepository, call: suspend AppApiService.() -> ApiResponse): Result {
    val result = repo.requester.request({ repo.api.call() }, transform = DataConverter(LoginResponse::class.java))
    if (result is SuccessResult) {
        repo.store.saveLoginInfo(result.data as LoginResponse, true)
        loadAsset(repo)
    }
    return result
}

private suspend fun loadAsset(repo: UserRepository) {
    val asset = repo.requester.request({ repo.api.assetInfo(repo.body()) }, transform = DataConverter(AssetInfoResponse::class.java))
    if (asset is SuccessResult) repo.store.saveAssetInfo(asset.data as AssetInfoResponse)
}

/** The resend countdown: Tick(n) each second into uiState, then Finished. */
suspend fun resendCountdown(vm: LoginViewModel) {
    for (seconds in RESEND_SECONDS downTo 1) {
        vm.uiState.value = Tick(seconds)
        delay(1000)
    }
    vm.uiState.value = Finished.INSTANCE
}

/** Shows the countdown on the send-code button: disabled with the seconds left, enabled again when finished. */
fun handleLoginState(activity: LoginActivity, state: Any?) {
    val button = activity.binding.btnSendCode
    if (state is Tick) {
        button.isEnabled = false
        button.text = "${state.secondsUntilFinished}s后重新获取"
    } else if (state is Finished) {
        button.isEnabled = true
        button.text = "获取验证码"
    }
}

/** user/delete: deletes the logged-in account. */
suspend fun LoginViewModel.deleteAccount(): Result =
    loginRepository.let { repo -> repo.requester.request({ repo.api.deleteAccount(repo.body()) }) }

/** Reloads the user's pages (user/asset) into the user store. */
suspend fun UserInfoViewModel.loadUserInfo(): Any? = UserInfoLoadTask(this).run()

/** vip/claimFree: the one-time free pages of the user. */
suspend fun VipClaimTask(userInfo: UserInfoViewModel): Result =
    userInfo.userRepository.let { repo -> repo.requester.request({ repo.api.claimFree(repo.body()) }) }

/** Launch block of LoginActivity: the countdown state while the screen is created. */
class LoginStateBlock(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoginLifecycleFlow(activity)
}

/**
 * The WeChat login state of LoginActivity: an error (such as WeChat not installed) is shown; WeChat's code
 * logs in at the backend, and the screen closes as after the SMS login. Each answer is acted on once: the state goes idle.
 */
class LoginRequestBlock(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().loginState.collect { state ->
            if (state is ErrorState || state is WechatAuthSuccess) (activity.getViewModel().wxHelper.value as WechatManager).emit(Idle.INSTANCE)
            if (state is ErrorState) showToast(activity, state.message)
            if (state is WechatAuthSuccess) {
                when (val result = withContext(Dispatchers.IO) { WechatLoginCoroutine(activity.getViewModel(), state.code) }) {
                    is SuccessResult -> activity.showMessage("登录成功") { activity.finish() }
                    is ErrorResult -> showToast(activity, result.error.message)
                }
            }
        }
    }
}

/** VipActivity: the remaining pages while started. */
class VipRemainingCountCollector(private val activity: VipActivity) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, VipLaunchCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
}

/** VipActivity: the WeChat pay result while started. */
class VipPayResultCollector(private val activity: VipActivity) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, VipPayCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
}

class VipLaunchBlock(private val activity: VipActivity) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val show = VipRemainingCountCoroutine(activity, null) as suspend (Int?) -> Unit
        (activity.userInfoLazy.value as UserDataStore).dataFlow().collect { show(it) }
    }
}

/** A paid WeChat order refreshes the user and closes the screen; an error is shown. Each answer once: the state goes idle. */
class VipPayBlock(private val activity: VipActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().vipStatus.collect { state ->
            if (state is WechatPaySuccess || state is ErrorState) (activity.getViewModel().wechatManagerLazy.value as WechatManager).emit(Idle.INSTANCE)
            if (state is WechatPaySuccess) {
                (activity.appConfigLazy.value as UserInfoViewModel).loadUserInfo()
                activity.finish()
            } else if (state is ErrorState) {
                showToast(activity, state.message)
            }
        }
    }
}
