/*
 * A stateless callback that accepts an AdInfo and ignores it.
 */
package ads2

import ad.AdInfo

internal object AdEventLambda : (AdInfo) -> Unit {
    override fun invoke(it: AdInfo) {
    }
}
