package app.mine

import androidx.lifecycle.viewModelScope
import app.network.ErrorResult
import app.network.SuccessResult
import com.ralterix.android.word.ui.mine.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Requests a verification code for the entered phone number. */
suspend fun SendCodeFlow(activity: LoginActivity) {
    val phone = activity.binding.editPhone.text?.toString() ?: ""
    val vm = activity.getViewModel()
    // Results other than Success or Failure are ignored.
    when (val result = withContext(Dispatchers.IO) { SendCodeCoroutine(vm, phone) }) {
        is SuccessResult -> {
            activity.showMessage("验证码已成功发送到您的手机")
            // The countdown runs in the view model's scope and is not awaited, so this flow may
            // return before it completes.
            activity.getViewModel().viewModelScope.launch {
                resendCountdown(activity.getViewModel())
            }
        }
        is ErrorResult -> {
            showToast(activity, result.error.errorMessage)
        }
        else -> {}
    }
}
