package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.ConditionVariable
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ads.BannerAdHolder
import ads.LiteAdHolder
import ads.MediationSdkInitializer
import app.ads.ReceiverUtil
import ads.ShowableAdHolder
import ads.UnifiedInterstitialHolder
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig
import com.ralterix.android.ad.activity.LocalRewardActivity
import com.kwad.sdk.api.KsVideoPlayConfig
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import config.DynamicConfig
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import kotlin.coroutines.Continuation as Resumable
import org.greenrobot.eventbus.EventBus as GlobalEventBus
import executor.ExecutorThreadFactory
import limited.LimitedTaskQueue
import pdf.PageRenderHandler
import pdferror.PageRenderException
import pdfpart.RenderedPart
import queue.PendingEventQueue
import report.DataReporter
import signals.Signal
import stat.Flow
import stat.RecordPref
import stat.StatSender
import strategy.ThrowableStrategy
import task.BizTask
import task.ResultCallback
import tasks.ExceptionHandling
import tasks.StateEntry
import tasks.TaskHandle
import webview.WebKeyHelper
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.PriorityQueue

/**
 * One Runnable whose work is picked by kind; target and argument are cast differently for each
 * kind, so a kind paired with the wrong objects fails with ClassCastException only when run.
 * argument is a var because kind 27 swaps in each next task.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    var argument: Any?
) : Runnable {

    constructor(argument: Any?, target: Any?, kind: Int) : this(kind, target, argument)

    constructor(target: GlobalEventBus) : this(28, target, PendingEventQueue())

    override fun run() {
        when (kind) {
            0 -> (target as ActivityCallback).onActivity(argument as Activity)

            1 -> {
                val host = target as KsInterstitialHolder
                val activity = argument as Activity
                val ad = host.interstitialAd
                if (ad != null) {
                    ad.showInterstitialAd(
                        activity,
                        KsVideoPlayConfig.Builder().videoSoundEnable(host.isMuted().not()).build()
                    )
                }
            }

            2 -> (target as ActivityAdLauncher).launch(argument as Activity)

            3 -> {
                val host = target as KsSplashHolder
                val container = argument as ViewGroup?
                val ad = host.splashAd
                if (ad != null && container != null) {
                    val view = ad.getView(container.context, KsSplashInteractionListener(host))
                    if (view != null) {
                        // addView throws if the view still has a parent, so it is detached from
                        // any earlier one first.
                        view.parent?.let {
                            if (it is ViewGroup) {
                                it.removeView(view)
                            }
                        }
                        // -1 is MATCH_PARENT for both sides, so the splash fills the container.
                        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                        // Clearing first leaves the splash as the container's only child.
                        container.removeAllViews()
                        container.addView(view)
                    }
                }
            }

            4 -> {
                try {
                    // On any failure lastResult still ends up set, to a failed result whose
                    // resultCode carries the stack trace.
                    DataReporter.lastResult = (target as DataReporter).rpc.reportData(argument as DataReportRequest)
                } catch (t: Throwable) {
                    DataReportResult().also { reportResult ->
                        DataReporter.lastResult = reportResult
                        reportResult.success = false
                        reportResult.resultCode = "static data rpc upload error, " + StringWriter().apply {
                            t.printStackTrace(PrintWriter(this))
                        }.toString()
                        StringWriter().apply {
                            t.printStackTrace(PrintWriter(this))
                        }.toString()
                    }
                }
            }

            5 -> {
                val path = argument as String?
                val context = target as Context?
                if (TextUtils.isEmpty(path) || StatSender.send(context, path.toString())) {

                    // Returns the first stored record, or null when there is none.
                    fun peekOnce(context: Context?): String? {
                        // Locking the RecordPref class object serialises this peek with other code
                        // holding the same monitor.
                        return synchronized(RecordPref::class.java) {

                            com.bumptech.glide.f_2.c("RecordPref", "stat peek")
                            if (context != null) {
                                val records = RecordPref.read(context).records as LinkedHashMap<*, *>
                                if (!records.isEmpty()) {
                                    try {
                                        return@synchronized records.entries.iterator().next().value as String?
                                    } catch (tr: Throwable) {
                                        com.bumptech.glide.f_2.d(tr)
                                    }
                                }
                            }
                            null
                        }
                    }

                    // Sends up to four stored records, stopping at the first empty or failed one.
                    for (index in 0..3) {
                        val s = peekOnce(target as Context?)
                        if (TextUtils.isEmpty(s) || !StatSender.send(target as Context?, s.toString())) {
                            return
                        }
                    }
                }
            }

            6 -> {
                val host = target as BizTask
                val bizContext = host.bizContext
                // The callback is answered here only when the activity was never created and the
                // config allows degrading; otherwise it is left untouched.
                if (bizContext != null && !bizContext.activityCreated) {
                    Flow.addEvent(bizContext, "biz", "ErrActNotCreated", "")
                    if (DynamicConfig.getInstance().handleActNotCreated) {
                        host.bizContext!!.degraded = true
                        val s: String = com.bumptech.glide.e.b()
                        (argument as ResultCallback).onResult(s)
                    }
                }
            }

            7 -> {
                val ad = target as ConditionVariable
                try {
                    (argument as Runnable).run()
                } finally {
                    // Opened in finally so threads blocked on the condition are released even when
                    // the runnable throws.
                    ad.open()
                }
            }

            8 -> (argument as View).isEnabled = true

            9 -> {
                // 10 is the background priority, lowered before the task starts.
                Process.setThreadPriority(10)
                (argument as Runnable).run()
            }

            10 -> {
                val host = target as ExecutorThreadFactory
                if (host.preventNetworkOperations) {
                    // Set before the task runs, so any network call made by it kills the process
                    // instead of passing unnoticed.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    (argument as Runnable).run()
                } catch (t: Throwable) {

                    // Strategy kind 14 drops the throwable silently, 15 logs it at error level (6)
                    // and drops it, and any other kind rethrows it wrapped.
                    when ((host.uncaughtThrowableStrategy as ThrowableStrategy).kind) {
                        14 -> return
                        15 -> {
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                            }
                            return
                        }
                        else -> {
                            throw RuntimeException("Request threw uncaught throwable", t)
                        }
                    }

                }
            }

            11 -> {

                val pdfView = (target as PageRenderHandler).pdfView
                val cachedTile = argument as RenderedPart
                if (pdfView.M == 2) {
                    pdfView.M = 3
                }
                if (cachedTile.isThumbnail) {
                    val cache = pdfView.d
                    val thumbnails = cache.thumbnails as MutableList<Any?>
                    synchronized(thumbnails) {
                        // Evicting down to 7 before adding keeps the thumbnail list at 8 or fewer;
                        // evicted bitmaps are recycled since the list held the only cached
                        // reference.
                        while (thumbnails.size >= 8) {
                            (thumbnails.removeAt(0) as RenderedPart).bitmap.recycle()
                        }
                        // A part already cached is dropped instead of being added twice.
                        val iterator = thumbnails.iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                thumbnails.add(cachedTile)
                                break
                            }
                            if ((iterator.next() as RenderedPart) == cachedTile) {
                                // The equal part already cached stays, so the incoming copy's
                                // bitmap is recycled rather than leaked.
                                cachedTile.bitmap.recycle()
                                break
                            }
                        }
                    }
                } else {
                    val cache = pdfView.d
                    // Trimming and offering under queueLock keeps the two steps atomic for other
                    // holders of the lock.
                    synchronized(cache.queueLock) {
                        cache.trimQueue()
                        (cache.queue as PriorityQueue<Any?>).offer(cachedTile)
                    }
                }
                // Redraws after either cache changes so the new part becomes visible.
                pdfView.invalidate()

            }

            12 -> {
                val pdfView = (target as PageRenderHandler).pdfView
                val pageException = argument as PageRenderException
                Log.e("PDFView", "Cannot open page " + pageException.page, pageException.cause)
            }

            13 -> {
                (target as UnifiedInterstitialHolder).init(argument as Context)
                ReceiverUtil.report(argument as Context, DispatchRunnable::class.java.name)
            }
            14 -> {
                val host = target as UnifiedInterstitialHolder
                val activity = argument as Activity
                val ad = host.interstitialAd
                ad?.showFullScreenAD(activity)
            }

            15 -> {
                (target as MediationSdkInitializer).initSdk(argument as MediationInitConfig)
            }

            16 -> {
                (target as ShowableAdHolder).init(argument as Context)
                ReceiverUtil.report(argument as Context, DispatchRunnable::class.java.name)
            }

            17 -> {
                val host = target as ShowableAdHolder
                val activity = argument as Activity?
                val ad = host.ad
                // A finishing activity is skipped so the ad is not shown over a closing screen.
                if (ad != null && activity != null && activity.isFinishing.not()) {
                    ad.show(activity)
                }
            }

            18 -> {
                (target as LiteAdHolder).init((argument as Context).applicationContext)
                ReceiverUtil.report(argument as Context, DispatchRunnable::class.java.name)
            }

            19 -> {
                val host = target as LiteAdHolder
                val activity = argument as Activity
                val ad = host.liteAd
                if (ad != null) {
                    // With server bidding, the ad's own eCPM is reported back as the bid before
                    // showing.
                    if (host.slotConfig.isServerBidding()) {
                        ad.setBidECPM(ad.getECPM())
                    }
                    ad.showAD(activity)
                }
            }

            20 -> {
                val host = target as BannerAdHolder
                val container = argument as ViewGroup?
                if (host.bannerAd != null && container != null) {
                    container.removeAllViews()
                    val context = container.context
                    if (context is Activity) {
                        val group = context.findViewById<ViewGroup?>(android.R.id.content)
                        // A container with no parent is briefly attached, fully transparent, to
                        // the activity content so it can be rendered; an attached container is
                        // rendered in place.
                        if (container.parent == null) {
                            // Attach the detached container invisibly while it is rendered.
                            if (group != null) {
                                container.alpha = 0F
                                group.addView(container)
                            }
                        } else {
                            host.render(container)
                            return
                        }
                        host.render(container)
                        // Detaches the temporary attachment and restores full opacity once
                        // rendering is done.
                        if (group != null) {
                            group.removeView(container)
                            container.alpha = 1F
                        }
                    } else {
                        host.render(container)
                    }
                }
            }

            21 -> {
                val host = target as String
                val requestManager = com.bumptech.glide.b.d((argument as LocalRewardActivity).bottomImageView)
                com.bumptech.glide.n_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
                    .z(host)
                    .x((argument as LocalRewardActivity).bottomImageView)
            }


            22 -> {
                val bit = BitmapFactory.decodeFile((argument as File).path)
                val view = target as ImageView
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                // Keeps the image's aspect ratio at the view's width, e.g. a 400x300 bitmap in an
                // 800-wide view gives 300*800/400 = 600. Multiplying before dividing avoids
                // integer truncation of the ratio; a view not yet measured gets height 0.
                layoutParams.height = bit.height * view.measuredWidth / bit.width
                view.layoutParams = layoutParams
                // Only the dimensions were needed, so the bitmap is freed right away.
                bit.recycle()
            }

            23 -> {
                val pullLayout = target as QMUIPullLayout
                throw NullPointerException()
            }

            24 -> {

                val host = target as WebKeyHelper
                val pdfView2 = argument as QMUIWebView
                // Sends a synthetic F1 key-down stamped with the current uptime from the virtual
                // keyboard device (-1).
                pdfView2.dispatchKeyEvent(
                    KeyEvent(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_F1,
                        0, 0, -1, 0
                    )
                )

            }

            25 -> {
                val host = target as TaskHandle
                host.acceptEntry(argument as StateEntry)
            }

            26 -> {
                val host = argument as TaskHandle
                host.acceptSignal(target as Signal)
            }
            27 -> {
                var count = 0
                var slf: LimitedTaskQueue

                // Runs queued tasks in place; after 16 of them it hands back to the dispatcher when needed.
                do {
                    try {
                        (argument as Runnable).run()
                    } catch (t: Throwable) {
                        // A throwing task is handed off here so the tasks queued after it still
                        // run.
                        ExceptionHandling.handleException(EmptyContext.INSTANCE, t)
                    }

                    slf = target as LimitedTaskQueue


                    // An empty queue ends the run without re-dispatching.
                    val next = slf.nextTask() ?: return
                    argument = next
                } while (++count < 16 || slf.dispatcher.isDispatchNeeded(slf).not())
                // Re-posts this same runnable, with argument already set to the next task, so the
                // remaining queue continues on the dispatcher.
                slf.dispatcher.dispatch(slf, this)
            }

            28 -> {

                var next = (argument as PendingEventQueue).poll()
                // Each run delivers exactly one queued event; running with an empty queue throws
                // IllegalStateException.
                if (next == null) {
                    error("No pending post available")
                } else {
                    (target as GlobalEventBus).deliver(next)
                }
            }

            else -> {
                // Every kind not matched above lands here, which requires target to be an
                // Exception and argument a Resumable.
                com.bumptech.glide.c.z(argument as Resumable).resumeWith(com.bumptech.glide.d.j(target as Exception))
            }

        }
    }
}
