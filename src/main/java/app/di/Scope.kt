package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The scope Koin's `get()`/`inject()` use for an Android component (its own scope, else the root
 * scope), with `get` in the argument order of the inlined lookups (ViewModelProviderLambda).
 */
class ComponentScope(private val scope: Scope?, private val koin: Koin) {
    fun <T : Any> get(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
        scope?.get(clazz, qualifier, parameters) ?: koin.get(clazz, qualifier, parameters)
}

fun ComponentCallbacks.scope(): ComponentScope =
    ComponentScope((this as? AndroidScopeComponent)?.scope, getKoin())
