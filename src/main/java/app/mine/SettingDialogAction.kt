/*
 * Click handler that builds and shows a fresh confirmation dialog on each click. An actionType of
 * 0 shows the logoff dialog, whose confirm button is fed by a countdown task on a new Timer; any
 * other value shows the logout dialog. In both, confirm goes to a DialogClickListener wrapping a
 * SettingClickAction, and cancel goes to a DismissClickListener.
 */
package app.mine

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.DialogClickListener
import app.dialog.CountdownTimerTask
import app.common.DismissClickListener
import app.common.TimerDismissListener
import com.allen.library.shape.ShapeTextView
import com.csxh.word.R
import com.ralterix.android.word.ui.mine.SettingActivity
import java.util.Timer
import kotlin.jvm.internal.Ref

class SettingDialogAction(
    private val activity: SettingActivity, private val actionType: Int
) : (View) -> Unit {

    private fun showLogDialog(v: View) {
        if (actionType == 0) {
            // actionType is 0 in this branch, so this matches the literal 1 used in the other
            // branch.
            val operate = SettingClickAction(actionType, activity)
            val dialog = Dialog(this.activity, R.style.NormalDialogStyle)
            // With a null parent, the root view's layout params from XML are not applied.
            val root =
                LayoutInflater.from(this.activity).inflate(R.layout.dialog_logoff, null as ViewGroup?)
            // The !! throws NullPointerException if the layout lacks tv_ok.
            val shapeTextView = root.findViewById<ShapeTextView>(R.id.tv_ok)!!
            shapeTextView.setOnClickListener(
                DialogClickListener(
                    operate,
                    dialog,
                    7
                )
            )
            root.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener(
                DismissClickListener(
                    dialog, 1
                )
            )
            // 倒计时 10 秒后才允许点击确认
            val numberRef = Ref.IntRef()
            // IntRef is a mutable box shared with the task, so each timer tick sees the previous
            // tick's count.
            numberRef.element = 10
            val timer = Timer()
            val task =
                CountdownTimerTask(activity, numberRef, timer, shapeTextView)
            // Set before scheduling and showing, so every way the dialog closes (button, back,
            // outside touch) passes the task and timer to this listener.
            dialog.setOnDismissListener(
                TimerDismissListener(
                    task,
                    timer
                )
            )
            // java.util.Timer runs the task on its own background thread: first at once, then
            // every 1000 ms.
            timer.schedule(task, 0L, 1000L)
            dialog.setContentView(root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
        } else {
            // Every non-zero actionType ends up here; for example 2 also gets
            // SettingClickAction(1) and the logout layout.
            val operate = SettingClickAction(1, this.activity)
            val dialog = Dialog(this.activity, R.style.NormalDialogStyle)
            val root =
                LayoutInflater.from(this.activity).inflate(R.layout.dialog_logout, null as ViewGroup?)
            root.findViewById<View>(R.id.tv_ok)!!.setOnClickListener(
                DialogClickListener(
                    operate,
                    dialog,
                    4
                )
            )
            root.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener(
                DismissClickListener(
                    dialog,
                    0
                )
            )
            dialog.setContentView(root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    override fun invoke(v: View) {
        showLogDialog(v)
    }
}
