/*
 * Runs the claim task on IO. On success it drops the first list entry, redraws the list, reloads
 * user info and toasts; any other result shows the already-claimed toast.
 */
package app.mine

import app.network.SuccessResult
import com.ralterix.android.word.ui.mine.VipActivity
import com.ralterix.android.word.viewmodel.UserInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Claims the free VIP entry, then refreshes the list and the user info. */
suspend fun VipClaimFlow(activity: VipActivity) {
    val userInfo = activity.appConfigLazy.value as UserInfoViewModel
    when (withContext(Dispatchers.IO) { VipClaimTask(userInfo) }) {
        is SuccessResult -> {
            activity.vipListAdapter.data.removeAt(0)
            // Every remaining item moved up one place, so the selection shifts back to stay on the
            // same plan: a selection of 2 becomes 1.
            activity.vipListAdapter.selectedPosition -= 1
            activity.vipListAdapter.notifyDataSetChanged()
            userInfo.loadUserInfo()
            showToast(activity, "领取成功")
        }

        else -> showToast(activity, "您已领取过免费次数")
    }
}
