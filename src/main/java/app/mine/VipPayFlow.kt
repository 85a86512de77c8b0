package app.mine

import androidx.lifecycle.viewModelScope
import app.imagefiles.VipOrderTask
import app.imagefiles.VipQueryTask
import com.ralterix.android.word.ui.mine.VipActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Places the VIP order, requests its payment data and runs the selected payment. */
suspend fun CoroutineScope.VipPayFlow(activity: VipActivity) {
    val vm = activity.getViewModel()

    // Step 1: Place the order for the selected plan
    val orderInfo = withContext(Dispatchers.IO) {
        // vipBean is non-null here only because the pay click checks it before launching this
        // flow.
        VipQueryTask(vm, activity.vipBean!!.id.toString(), activity.vipType)
    }
    // Any non-success result ends the flow silently, so payment data is never requested without an
    // order number.
    if (orderInfo !is ProcessResult.Success) return

    val orderNo = orderInfo.value.order_no

    // Step 2: Request payment data for the order
    val orderResponse = withContext(Dispatchers.IO) {
        VipOrderTask(vm, orderNo, activity.vipType)
    }
    if (orderResponse !is ProcessResult.Success) return

    // vipType "2" awaits its result and handles it here. Any value other than "1" or "2" places
    // the order but runs no payment.
    if (activity.vipType == "2") {
        val payResult = async(Dispatchers.IO) {
            WeChatPayCoroutine(activity, orderResponse)
        }.await()
        handlePayResult(activity, payResult)
    } else if (activity.vipType == "1") {
        // This is not awaited, so the flow returns as soon as AliPayCoroutine is launched.
        activity.getViewModel().viewModelScope.launch(Dispatchers.IO) {
            AliPayCoroutine(activity, orderResponse)
        }
    }
}

private suspend fun handlePayResult(activity: VipActivity, result: Map<String, String>?) {
    // "9000" marks a successful payment
    val resultStatus = result?.get("resultStatus") ?: ""
    // A null map or a missing status counts as a failure, and the toast then shows the memo or an
    // empty string.
    if (resultStatus != "9000") {
        val res = result?.get("memo") ?: ""
        showToast(activity, res)
    } else {
        activity.userInfoLazy.value.loadUserInfo()
        activity.finish()
    }
}
