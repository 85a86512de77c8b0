package callback

import android.view.View
import android.widget.Toast
import app.ui.action.Action
import app.ui.dialog.PrivacyDialog
import com.ralterix.android.word.databinding.LayoutPrivacyActionStrictBinding

/**
 * The privacy dialog's agree buttons, by kind. Kind 1 (strict layout; binding, dialog, action): only with
 * the box ticked does it close the dialog and agree. Kind 2 (default layout; binding, action, dialog):
 * closes and agrees. (Kind 3 of this family is app.export.ExportCallback, which stays apart until its
 * screen compiles.)
 */
class ExportCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            1 -> {
                val binding = first as LayoutPrivacyActionStrictBinding
                val privacyDialog = second as PrivacyDialog
                if (!binding.checkbox.isChecked) {
                    Toast.makeText(privacyDialog.activity, "请先阅读并勾选同意《服务协议》及《隐私政策》", Toast.LENGTH_SHORT).show()
                    return
                }
                privacyDialog.dialog.dismiss()
                (third as Action).run()
            }
            else -> {
                (third as PrivacyDialog).dialog.dismiss()
                (second as Action).run()
            }
        }
    }
}
