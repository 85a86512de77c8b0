package actions

import android.view.View
import com.ralterix.android.word.databinding.ActivityLoginBinding
import com.ralterix.android.word.ui.mine.LoginActivity

/** Click actions chosen by [kind]; 5 is the WeChat login button of LoginActivity. */
class MultiClickListener(
    private val kind: Int,
    private val binding: ActivityLoginBinding,
    private val activity: LoginActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.getViewModel().loginWithWeChat()
    }
}
