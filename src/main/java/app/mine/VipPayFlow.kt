/*
 * Drives VIP payment through two IO calls: placing the order, whose order_no feeds the
 * payment-data request. It then branches on vipType, and either failed call ends the flow
 * silently. For "2", the payment coroutine's result map is awaited and handled here. For "1", the
 * coroutine is launched in the view model's scope, and this flow returns without a result.
 */
package app.mine

import androidx.lifecycle.viewModelScope
import app.imagefiles.VipPayTask
import app.imagefiles.VipQueryTask
import app.network.SuccessResult
import com.ralterix.android.repository.network.api.model.OrderResponse
import com.ralterix.android.word.ui.mine.VipActivity
import com.ralterix.android.word.viewmodel.UserInfoViewModel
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
        // vipBean is non-null here because the click handler checks it before launching this flow.
        VipQueryTask(vm, activity.vipBean!!.id.toString(), activity.vipType).run()
    }
    if (orderInfo !is SuccessResult) return

    val orderNo = (orderInfo.data as OrderResponse).order_no

    // Step 2: Request payment data for the order
    val orderResponse = withContext(Dispatchers.IO) {
        VipPayTask(vm, orderNo, activity.vipType).run()
    }
    if (orderResponse !is SuccessResult) return

    if (activity.vipType == "2") {
        @Suppress("UNCHECKED_CAST")
        val payResult = async(Dispatchers.IO,
            block = AliPayCoroutine(activity, orderResponse, null) as suspend CoroutineScope.() -> Map<String, String>?
        ).await()
        handlePayResult(activity, payResult)
    } else if (activity.vipType == "1") {
        // This is not awaited: WeChat answers through WXPayEntryActivity (vipStatus).
        @Suppress("UNCHECKED_CAST")
        activity.getViewModel().viewModelScope.launch(Dispatchers.IO,
            block = WeChatPayCoroutine(activity, orderResponse, null) as suspend CoroutineScope.() -> Unit
        )
    }
}

private suspend fun handlePayResult(activity: VipActivity, result: Map<String, String>?) {
    // "9000" marks a successful payment
    val resultStatus = result?.get("resultStatus") ?: ""
    // Any other status, including a missing map, toasts the memo text, which may be empty. Success
    // reloads the user info and closes the screen.
    if (resultStatus != "9000") {
        val res = result?.get("memo") ?: ""
        showToast(activity, res)
    } else {
        (activity.appConfigLazy.value as UserInfoViewModel).loadUserInfo()
        activity.finish()
    }
}
