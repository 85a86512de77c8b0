package ui.callbacks

import actions.ActivityActionLambda
import android.view.View
import app.ui.action.FileActionLambda
import com.bumptech.glide.f_2
import com.ralterix.android.word.App
import com.ralterix.android.word.ui.BaseActivity
import com.ralterix.android.word.ui.file.WordDetailActivity
import com.ralterix.android.word.ui.mine.FeedbackActivity
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import di.appModule
import di.viewModelModule
import java.io.File
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication

/**
 * Several single-argument callbacks merged into one class; [branch] selects which one runs
 * and [target] is the object that callback captured.
 */
class UiCallbackLambda(
    val target: Any,
    val branch: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches 6 to 9 land here. Any branch other than 6, 7 or 8 is handled as the feedback submit
     * click, so its target must be a FeedbackActivity.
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
                val file = File(activity.targetPath, "result.docx")
                val model: FileDetailViewModel = activity.viewModel
                val path = file.path
                model.saveFile(activity, File(path), FileActionLambda(2, model, activity))
            }
            else -> {
                val activity = target as FeedbackActivity
                // The length check does not trim, so whitespace-only feedback counts as non-empty
                // and takes the submit path.
                if (activity.mDataBinding.etInput.text.toString().length == 0) {
                    f_2.s(activity, "请描述您遇到的问题", null, 14)
                } else {
                    f_2.s(activity, "提交成功", ActivityActionLambda(activity, 11), 6)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts target and arg to its own types, so a mismatched pair fails with
        // ClassCastException. Any branch other than 5 is a view click.
        return when (branch) {
            5 -> {
                val koinApplication = arg as KoinApplication
                koinApplication.androidLogger()
                koinApplication.androidContext(target as App)
                // androidFileProperties reads the files through the Android context registered
                // above, so androidContext must be called before these lines.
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
