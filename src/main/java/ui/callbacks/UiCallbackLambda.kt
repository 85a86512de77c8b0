/*
 * Dispatches one untyped argument to one of several UI, ad, styling or startup callbacks, chosen
 * by the integer branch fixed at construction. invoke is the entry point: it casts the argument
 * and forwards it to onAdLoaded, applyCustomStyle, onViewClick or the Koin setup. Those helpers
 * then switch on the same branch again to pick the concrete target type. Branch numbers must
 * therefore agree between invoke and each helper; for example, branch 2 reaches the else case of
 * onAdLoaded and treats target as a SplashAdLauncherActivity.
 */
package ui.callbacks

import actions.ActivityActionLambda
import adevents.AdLoadedEvent
import ad.AdInfo
import adsdk.AdSdk
import android.view.View
import app.ui.action.FileActionLambda
import color.ColorParser
import util.Tips
import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdManager
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.word.App
import com.ralterix.android.word.ui.BaseActivity
import com.ralterix.android.word.ui.file.WordDetailActivity
import com.ralterix.android.word.ui.mine.FeedbackActivity
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import di.appModule
import di.viewModelModule
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import common.AdLogger
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import style.CustomStyle

/**
 * Several single-argument callbacks merged into one class; [branch] selects which one runs
 * and [target] is the object that callback captured.
 */
class UiCallbackLambda(
    val target: Any,
    val branch: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches 6, 7 and 8 have fixed meanings, and every other branch that reaches here, such as 0
     * or 9, treats target as a FeedbackActivity.
     */
    fun onViewClick(view: View) {
        when (branch) {
            6 -> {
                (target as BaseActivity).finish()
            }
            7 -> {
                (target as Function0<*>).invoke()
            }
            8 -> {
                val activity = target as WordDetailActivity
                // Opens result.docx inside the activity's targetPath, so a targetPath of /data/out
                // gives /data/out/result.docx, and hands the view model and activity to the file
                // action callback.
                val file = File(activity.targetPath, "result.docx")
                val model: FileDetailViewModel = activity.viewModel
                val path = file.path
                FileDetailViewModel.openFile(model, activity, File(path), FileActionLambda(2, model, activity))
            }
            else -> {
                val activity = target as FeedbackActivity
                // Only empty input is rejected, so whitespace such as three spaces has length 3
                // and is reported as submitted.
                if (activity.mDataBinding.etInput.text.toString().length == 0) {
                    Tips.show(activity, "请描述您遇到的问题", null, 14)
                } else {
                    // Only the success tip carries an ActivityActionLambda callback bound to this
                    // activity.
                    Tips.show(activity, "提交成功", ActivityActionLambda(activity, 11), 6)
                }
            }
        }
    }

    /**
     * Both branches keep the ad only through a WeakReference on the launcher activity, so it can
     * be collected if nothing else holds it, and then post an AdLoadedEvent through the splash ad
     * manager.
     */
    fun onAdLoaded(ad: AdInfo) {
        when (branch) {
            1 -> {
                (target as HotSplashAdLauncherActivity).splashAdRef = WeakReference(ad)
                val manager: SplashAdManager = AdSdk.splashAdManager()
                // The reference is stored before posting, so anything reacting to the event can
                // already read splashAdRef.
                manager.splashAdEvent.post(AdLoadedEvent(ad))
                AdLogger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
            }
            else -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
                (target as SplashAdLauncherActivity).splashAdRef = WeakReference(ad)
                val manager: SplashAdManager = AdSdk.splashAdManager()
                manager.splashAdEvent.post(AdLoadedEvent(ad))
            }
        }
    }

    /**
     * Branch 3 reads colors from a FeedBean and any other branch from an InsertBean; each style
     * field is overwritten only when parsing returns non-null, so missing or unparsable colors
     * keep the style's existing values.
     */
    fun applyCustomStyle(style: CustomStyle) {
        when (branch) {
            3 -> {
                val bean = target as FeedBean
                val buttonColor = ColorParser.parseOrNull(bean.buttonColor)
                if (buttonColor != null) {
                    style.buttonColor = buttonColor
                }
                val buttonBorderColor = ColorParser.parseOrNull(bean.buttonBorderColor)
                if (buttonBorderColor != null) {
                    style.buttonBorderColor = buttonBorderColor
                }
            }
            else -> {
                val bean = target as InsertBean
                val buttonColor = ColorParser.parseOrNull(bean.buttonColor)
                if (buttonColor != null) {
                    style.buttonColor = buttonColor
                }
                val buttonBorderColor = ColorParser.parseOrNull(bean.buttonBorderColor)
                if (buttonBorderColor != null) {
                    style.buttonBorderColor = buttonBorderColor
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts target and arg to its own types, so a mismatched pair fails with
        // ClassCastException. Any branch other than 5 is a view click.
        return when (branch) {
            1 -> {
                onAdLoaded(arg as AdInfo)
                // Every branch returns Unit, so callers receive no result from this function.
                Unit
            }
            2 -> {
                onAdLoaded(arg as AdInfo)
                Unit
            }
            3 -> {
                applyCustomStyle(arg as CustomStyle)
                Unit
            }
            4 -> {
                applyCustomStyle(arg as CustomStyle)
                Unit
            }
            5 -> {
                // The context and the three property files are registered before the modules are
                // loaded.
                val koinApplication = arg as KoinApplication
                koinApplication.androidLogger()
                koinApplication.androidContext(target as App)
                koinApplication.androidFileProperties("ad.properties")
                koinApplication.androidFileProperties("project.properties")
                koinApplication.androidFileProperties("host.properties")
                koinApplication.modules(listOf(appModule, viewModelModule))
                Unit
            }
            else -> {
                onViewClick(arg as View)
                Unit
            }
        }
    }
}
