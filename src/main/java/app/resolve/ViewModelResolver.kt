package app.resolve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ComponentScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** A view model of the given class from the store; when not there yet, Koin's definition makes it. */
object ViewModelResolver {
    @JvmStatic
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: ComponentScope,
        qualifier: Qualifier?,
    ): T {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V =
                scope.get(qualifier, vmClass, null) as V
        }
        return ViewModelProvider(viewModelStore, factory, extras)[vmClass.java]
    }
}
