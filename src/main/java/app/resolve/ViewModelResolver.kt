package app.resolve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** A view model of the given class from the store, made by Koin's viewModel definition when not there yet. */
object ViewModelResolver {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: Scope,
        qualifier: Qualifier?,
    ): T = resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, null)
}
