/*
 * Handles taps on the mine-tab entries by code. Codes 0 and 1 open settings and VIP only after
 * requireLogin succeeds, 2 opens feedback, 4 shows a contact dialog, and other codes open
 * about-us. invoke treats code 3 apart: it expects a Dialog and launches SaveQrCodeSuspend in the
 * user view model's scope. The contact dialog's confirm button calls a second listener built with
 * code 3.
 */
package app.tab.actions

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.viewModelScope
import com.csxh.word.R
import com.ralterix.android.word.ui.fragment.TabMineFragment
import com.ralterix.android.word.ui.mine.AboutUsActivity
import com.ralterix.android.word.ui.mine.FeedbackActivity
import com.ralterix.android.word.ui.mine.SettingActivity
import com.ralterix.android.word.ui.mine.VipActivity
import com.ralterix.android.word.viewmodel.UserInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabMineClickListener(
    private val fragment: TabMineFragment,
    private val action: Int,
) : (Any?) -> Unit {

    fun onClick(view: View) {
        when (action) {
            0 -> {
                if ((fragment.viewModel.value as UserInfoViewModel).requireLogin(fragment.requireContext())) {
                    fragment.startActivity(Intent(fragment.activity, SettingActivity::class.java))
                }
            }

            1 -> {
                if ((fragment.viewModel.value as UserInfoViewModel).requireLogin(fragment.requireContext())) {
                    fragment.startActivity(Intent(fragment.activity, VipActivity::class.java))
                }
            }

            2 -> {
                fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            }

            4 -> {
                val context = fragment.requireContext()
                // Action 3 receives the dialog when the contact dialog is confirmed
                val listener = TabMineClickListener(fragment, 3)

                // Back and outside taps cancel the dialog, and the close icon dismisses it.
                // Confirm does not dismiss it here but hands it to the code 3 handler.
                val dialog = Dialog(context, R.style.NormalDialogStyle)
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_contact_service, null)
                view.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener { listener(dialog) }
                view.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dialog.dismiss() }
                dialog.setContentView(view)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            else -> {
                fragment.startActivity(Intent(fragment.activity, AboutUsActivity::class.java))
            }
        }
    }

    /**
     * Any code other than 3 expects a View and forwards it to onClick, so a value that is not a
     * View throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (action) {
            3 -> {
                // The save job runs in viewModelScope, so it is cancelled when the user view model
                // is cleared, not when the dialog closes.
                val dialog = value as Dialog
                (fragment.viewModel.value as UserInfoViewModel).viewModelScope.launch(
                    block = SaveQrCodeSuspend(fragment, dialog, null) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> onClick(value as View)
        }
    }
}
