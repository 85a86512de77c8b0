/*
 * Returns the constructor's fragment on every call, whatever index is given.
 */
package app.tab.actions

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
    index: Int,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
