package mine

import com.ralterix.android.word.ui.mine.LoginActivity

/** Confirm of the login agreement dialog: ticks the agreement box (the user then taps again). */
class AgreementConfirmAction(
    private val kind: Int,
    private val activity: LoginActivity,
    private val checkCode: Boolean,
) : () -> Unit {
    override fun invoke() {
        activity.binding.checkbox.isChecked = true
    }
}
