package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The Koin scope a component resolves from (Koin's getKoinScope under the name the code uses). */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.scope(): Scope = getKoinScope()
