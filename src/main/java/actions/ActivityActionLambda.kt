package actions

import android.app.Activity

/** The after-tip callback of a screen (tag 11: the feedback screen after "提交成功"): closes it. */
class ActivityActionLambda(private val activity: Activity, private val tag: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
