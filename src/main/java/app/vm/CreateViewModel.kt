/*
 * Looks the view model up in the given store, and has the Koin scope build it only when the store
 * has none for that class.
 */
package app.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ComponentScope
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/** The view model of [vmClass] from [store]; when not there yet, Koin's definition makes it with [parameters]. */
fun <T : ViewModel> createViewModel(
    vmClass: KClass<T>,
    store: ViewModelStore,
    extras: CreationExtras,
    scope: ComponentScope,
    parameters: (() -> Any)?,
): T {
    // The store calls this factory only on a miss. It ignores modelClass and asks the scope for
    // vmClass.
    val factory = object : ViewModelProvider.Factory {
        // The cast is unchecked because the scope returns the type it was asked for.
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V =
            scope.get(null, vmClass, parameters?.let { p -> { p() as ParametersHolder } }) as V
    }
    // The store keeps the instance under vmClass, so later calls get the same object.
    return ViewModelProvider(store, factory, extras)[vmClass.java]
}
