/*
 * Handles the VIP screen's clicks by kind: 0 starts payment, 1 selects vipType "2" and any other
 * kind selects "1". Payment starts only when requireLogin returns true and a plan is chosen
 * (vipBean non-null). With the agreement unchecked, it instead shows an agreement dialog whose
 * callback only ticks the box, so the user must tap again to pay. The two selection branches keep
 * vipType and the check icons of both payment rows in step.
 */
package app.mine

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.WebUrls
import app.common.AppDialogs
import app.common.LinkSpan
import com.csxh.word.R
import com.ralterix.android.word.databinding.ActivityVipBinding
import com.ralterix.android.word.ui.mine.VipActivity
import com.ralterix.android.word.viewmodel.UserInfoViewModel
import kotlinx.coroutines.launch

/** Click actions of [VipActivity], chosen by [kind]. */
class VipClickListener(
    private val kind: Int,
    private val activity: VipActivity,
    private val binding: ActivityVipBinding,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> { // tvStartPay
                val userInfo = activity.appConfigLazy.value as UserInfoViewModel
                if (userInfo.requireLogin(activity) && activity.vipBean != null) {
                    if (binding.cbAgreement.isChecked) {
                        // Payment runs in the view model's scope, so it outlives view changes.
                        // VipPayFlow receives that coroutine's scope as its receiver for its own
                        // async call.
                        activity.getViewModel().viewModelScope.launch {
                            VipPayFlow(activity)
                        }
                    } else {
                        activity.getViewModel()
                        val argTitle = "《会员服务协议》"
                        val content = SpannableStringBuilder()
                        content.append("我已阅读并同意")
                        val linkSpan =
                            LinkSpan(WebUrls.baseUrl + WebUrls.vipAgreementPath, activity.getColor(R.color.primaryColor), "会员服务协议")
                        val spannableString = SpannableStringBuilder(argTitle).apply {
                            // The span runs from 0 to the title's length, so the LinkSpan covers
                            // every character of the bracketed title.
                            setSpan(linkSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        content.append(spannableString)

                        AppDialogs.showAgreementDialog(
                            activity,
                            SpannedString.valueOf(content)
                        ) {
                            binding.cbAgreement.isChecked = true
                        }
                    }
                }
            }

            1 -> { // tvAli
                // Tapping the method that is already selected changes nothing, so no drawables are
                // reset.
                if (activity.vipType != "2") {
                    activity.vipType = "2"
                    // Relative bounds put the payment icon at the start and the check mark at the
                    // end of the text; 0 leaves top and bottom empty.
                    binding.tvPayAli.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_pay_ali,
                        0,
                        R.drawable.icon_checkbox_checked,
                        0
                    )
                    binding.tvPayWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_pay_wechat,
                        0,
                        R.drawable.icon_checkbox_normal,
                        0
                    )
                }
            }

            else -> { // tvWechat
                if (activity.vipType != "1") {
                    activity.vipType = "1"
                    binding.tvPayWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_pay_wechat,
                        0,
                        R.drawable.icon_checkbox_checked,
                        0
                    )
                    binding.tvPayAli.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_pay_ali,
                        0,
                        R.drawable.icon_checkbox_normal,
                        0
                    )
                }
            }
        }
    }
}
