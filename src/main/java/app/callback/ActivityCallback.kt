package app.callback

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.mine.VipClaimFlow
import com.ralterix.android.word.ui.mine.VipActivity
import kotlinx.coroutines.launch

/** What an activity does once its ad is over, chosen by [kind]; 12: VipActivity claims the free pages. */
class ActivityCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val vipActivity = activity as VipActivity
        vipActivity.getViewModel().viewModelScope.launch { VipClaimFlow(vipActivity) }
    }
}
