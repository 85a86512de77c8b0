/*
 * Builds a view model on demand, picking its class by tab index: 0 gives TransferFileViewModel and
 * every other index gives StorageExplorerViewModel. Both branches pass the same store, creation
 * extras, owner and parameters to createViewModel, so only the class differs.
 */
package app.tab.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.di.viewModelOwner
import app.vm.createViewModel
import com.ralterix.android.word.viewmodel.StorageExplorerViewModel
import com.ralterix.android.word.viewmodel.TransferFileViewModel

class FileViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProvider: FragmentProvider,
    private val parametersProvider: ParametersProvider,
    private val index: Int,
) : Function0<ViewModel> {
    /**
     * The store comes from storeOwnerProvider on each call, while the extras come from fragment.
     */
    override fun invoke(): ViewModel =
        if (index == 0) {
            createViewModel(
                TransferFileViewModel::class,
                storeOwnerProvider.invoke().viewModelStore,
                fragment.defaultViewModelCreationExtras,
                viewModelOwner(fragment),
                parametersProvider
            )
        } else {
            createViewModel(
                StorageExplorerViewModel::class,
                storeOwnerProvider.invoke().viewModelStore,
                fragment.defaultViewModelCreationExtras,
                viewModelOwner(fragment),
                parametersProvider
            )
        }
}
