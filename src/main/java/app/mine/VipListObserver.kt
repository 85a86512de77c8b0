package app.mine

import com.ralterix.android.repository.network.api.model.VipBean
import com.ralterix.android.repository.network.api.model.VipResponse
import app.datastore.UserDataStore
import com.ralterix.android.word.ui.mine.VipActivity

class VipListObserver(private val activity: VipActivity, private val action: Int) : (Any?) -> Unit {

    /**
     * The argument is expected to be a VipResponse or null.
     */
    override fun invoke(p1: Any?) {
        if (action == 0) {
            (p1 as VipResponse?)?.run {
                if (list.isNullOrEmpty()) {
                    activity.vipListAdapter.setList(null)
                } else {
                    // The first real plan is always chosen as the current plan, whether or not a
                    // placeholder is added.
                    activity.vipBean = list[0]
                    activity.refreshPayButton()
                    // giveFlag is null when there is no stored user info or its is_give is null.
                    val giveFlag = (activity.userInfoLazy.value as UserDataStore).getUserInfo()?.is_give

                    val tempList = ArrayList<VipBean>()
                    // Example: with plans [A, B] and is_give 1 or null, the list is [A, B] with
                    // index 0 (A) selected; with is_give 0 it becomes [placeholder, A, B] with
                    // index 1, which is still A.
                    if (giveFlag == null || giveFlag != 0) {
                        activity.vipListAdapter.run {
                            // The selection is set before setList hands over the new list.
                            selectedPosition = 0
                            notifyDataSetChanged()
                        }
                    } else {
                        //is_give 为 0 时在列表最前面加入一项
                        tempList.add(VipBean(-1, "1页", "0", 0, false))
                        activity.vipListAdapter.run {
                            selectedPosition = 1
                            notifyDataSetChanged()
                        }
                    }
                    tempList.addAll(list)
                    activity.vipListAdapter.setList(tempList)
                }
            } ?: activity.vipListAdapter.setList(null)
        } else {
            // Any action other than 0 ignores the value and closes the screen.
            activity.finish()
        }
    }
}
