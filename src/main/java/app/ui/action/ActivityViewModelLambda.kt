/*
 * Supplies a view model for a ComponentActivity as a no-argument function. The index given at
 * construction picks the class, and ViewModelResolver.resolve returns it using the activity's
 * ViewModelStore, its default creation extras and the activity's scope.
 */
package app.ui.action

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.di.scope
import app.resolve.ViewModelResolver
import com.ralterix.android.word.ui.TabSwitchInsertAdViewModel
import com.ralterix.android.word.viewmodel.PdfPagerViewModel
import com.ralterix.android.word.viewmodel.TransferFileViewModel

internal class ActivityViewModelLambda(
    private val activity: ComponentActivity,
    private val index: Int
) : kotlin.Function0<ViewModel> {
    fun createViewModel(): ViewModel {
        // Any index other than 0 or 1, including negative ones, falls through to
        // PdfPagerViewModel, so an unexpected index never fails here.
        return when (index) {

            0 -> {
                ViewModelResolver.resolve(
                    TabSwitchInsertAdViewModel::class,
                    activity.viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    activity.scope(),
                    null
                )
            }

            1 -> {
                ViewModelResolver.resolve(
                    TransferFileViewModel::class,
                    activity.viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    activity.scope(),
                    null
                )
            }

            else -> {
                ViewModelResolver.resolve(
                    PdfPagerViewModel::class,
                    activity.viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    activity.scope(),
                    null
                )
            }
        }
    }

    /**
     * Lets an instance stand wherever a () -> ViewModel is expected. Each call goes back to
     * ViewModelResolver.resolve, and no result is kept in this class.
     */
    override fun invoke(): ViewModel {
        return createViewModel()
    }
}
