package androidx.camera.core.processing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.RenderCallback
import adrender.ExpressAd
import adrender.ExpressAdRenderer
import adrender.NativeAd
import adrender.NativeAdRenderer
import app.util.setSolidColor
import com.allen.library.shape.ShapeTextView
import com.csxh.word.R
import com.ralterix.android.word.ui.adapter.BaseQuickAdAdapter
import java.util.Timer
import kotlin.jvm.internal.Ref

// Runs one of several small tasks, selected by [kind], on the three given arguments.
class b(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each case casts first, second and third to the types it needs. A value of another type throws
        // ClassCastException here, on whatever thread runs this.
        when (kind) {
            11 -> {
                // The cast checks only that first is a two-argument function. Its parameter types are
                // not checked, so a mismatch fails only when it is invoked.
                val showFeedAd = first as (Activity, ViewGroup) -> Any?
                val activity = second as Activity
                val adContainer = third as ViewGroup
                // The value returned by the function is discarded.
                showFeedAd(activity, adContainer)
                return
            }
            12 -> {
                val renderCallback = first as RenderCallback
                val ad = second as ExpressAd
                val renderer = third as ExpressAdRenderer
                // Width and height are read when this runs, and a View reports 0 for both before
                // its first layout.
                val adView: View = renderer.adView
                renderCallback.onRenderSuccess(ad, adView.width, adView.height)
                return
            }
            13 -> {
                val renderCallback = first as RenderCallback
                val ad = second as NativeAd
                val renderer = third as NativeAdRenderer
                renderCallback.onRenderSuccess(ad, renderer.adView.width, renderer.adView.height)
                return
            }
            14 -> {
                val start = first as Ref.IntRef
                val adapter = second as BaseQuickAdAdapter<*>
                val end = third as Ref.IntRef
                val startPosition = start.element
                // Only apply the update if no newer range was requested in the meantime
                if (startPosition == adapter.lastStart) {
                    val endPosition = end.element
                    if (endPosition == adapter.lastEnd) {
                        adapter.loadAdsInRange(startPosition, endPosition, true)
                        // Only the task of the latest range resets it, so an older task that runs
                        // first leaves it for the newer one, and a later task with the same values
                        // does nothing.
                        adapter.lastStart = -1
                        adapter.lastEnd = -1
                    }
                }
                return
            }
            15 -> {
                val num = first as Ref.IntRef
                val dialogTimer = second as Timer
                val view = third as ShapeTextView
                // Pre-decrement: starting from 10, the first run shows 注销(9). The tenth run
                // reaches 0, cancels the timer and enables the button. A start value of 0 or less
                // never equals 0 here.
                if (--num.element == 0) {
                    dialogTimer.cancel()
                    view.text = "注销"
                    // While counting, the button uses primaryTransColor and stays disabled.
                    setSolidColor(view, R.color.primaryColor)
                    view.isEnabled = true
                } else {
                    view.text = "注销(" + num.element + ")"
                    setSolidColor(view, R.color.primaryTransColor)
                    view.isEnabled = false
                }
                return
            }
        }
    }
}
