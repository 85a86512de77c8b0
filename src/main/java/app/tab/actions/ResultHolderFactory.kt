/*
 * Returns Koin parameters holding the single value -1 on each call.
 */
package app.tab.actions

import org.koin.core.parameter.parametersOf

internal object ResultHolderFactory : () -> Any {
    override fun invoke(): Any = parametersOf(-1)
}
