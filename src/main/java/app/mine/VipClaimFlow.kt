package app.mine

import com.ralterix.android.word.ui.mine.VipActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Claims the free VIP entry, then refreshes the list and the user info. */
suspend fun VipClaimFlow(activity: VipActivity) {
    val userInfo = activity.userInfoLazy.value
    // Every non-success result, whatever its cause, is reported as the free entry already being
    // claimed.
    when (withContext(Dispatchers.IO) { VipClaimTask(userInfo) }) {
        is ProcessResult.Success -> {
            // removeAt throws if the list is empty.
            activity.vVipListAdapter.data.removeAt(0)
            activity.vVipListAdapter.notifyDataSetChanged()
            userInfo.loadUserInfo()
            showToast(activity, "领取成功")
        }

        else -> showToast(activity, "您已领取过免费次数")
    }
}
