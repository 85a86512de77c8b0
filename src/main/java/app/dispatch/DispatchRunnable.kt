/*
 * Runs one of four small jobs chosen by kind: uploading a data report into a shared static result,
 * re-enabling a view, loading an image address into an activity's bottom image, or setting an
 * ImageView's height from a decoded file's proportions. Any other kind does nothing.
 */
package app.dispatch

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import coil.load
import com.alipay.tscenter.biz.rpc.ReportRpcClient
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.ralterix.android.ad.activity.LocalRewardActivity
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * One Runnable whose work is picked by kind; target and argument are cast differently for each
 * kind, so a kind paired with the wrong objects fails with ClassCastException only when run.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    var argument: Any?
) : Runnable {

    /**
     * Takes the same values in reverse order and forwards them.
     */
    constructor(argument: Any?, target: Any?, kind: Int) : this(kind, target, argument)

    override fun run() {
        when (kind) {
            4 -> {
                try {
                    // Both this branch and the catch write ReportRpcClient.lastResult, so readers
                    // see either the service reply or a failed result.
                    ReportRpcClient.lastResult = (target as ReportRpcClient).dataReportService.reportData(argument as DataReportRequest)
                } catch (t: Throwable) {
                    DataReportResult().also { reportResult ->
                        ReportRpcClient.lastResult = reportResult
                        reportResult.success = false
                        // The code holds a fixed prefix followed by the full stack trace text.
                        reportResult.resultCode = "static data rpc upload error, " + StringWriter().apply {
                            t.printStackTrace(PrintWriter(this))
                        }.toString()
                    }
                }
            }

            8 -> (argument as View).isEnabled = true

            21 -> {
                val host = target as String
                (argument as LocalRewardActivity).bottomImageView.load(host)
            }


            22 -> {
                val bit = BitmapFactory.decodeFile((argument as File).path)
                val view = target as ImageView
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                // A 400x200 bitmap in a 600-pixel-wide view gives 200*600/400 = 300; measuredWidth
                // is 0 before measurement, giving height 0.
                layoutParams.height = bit.height * view.measuredWidth / bit.width
                view.layoutParams = layoutParams
                // Only the dimensions are needed, so the bitmap is freed at once.
                bit.recycle()
            }

        }
    }
}
