/*
 * A single shared function object that returns its argument unchanged.
 */
package network.flow

import kotlin.jvm.internal.Lambda

object IdentityLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}
