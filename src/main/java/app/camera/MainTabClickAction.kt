/*
 * Moves a three-tab MainTabView to the tab named by the action code: 0, 1, or 2 for any other
 * code. A click on the tab that is already current is ignored. The indicator slides before tab is
 * updated because the slide arguments come from the old tab.
 */
package app.camera

import android.view.View
import com.ralterix.android.word.ui.camera.MainTabView
import kotlin.math.abs

class MainTabClickAction(
    private val tabView: MainTabView,
    private val actionType: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        handleClick(p1)
    }

    private fun handleClick(view: View) {
        when (actionType) {
            0 -> {
                if (tabView.tab != 0) {
                    tabView.slideIndicator(tabView.tab, false)
                    tabView.tab = 0
                    tabView.selectTab(0)
                }
            }
            1 -> {
                if (tabView.tab != 1) {
                    // Distance and direction from the old tab: from 0 this gives (1, true), and
                    // from 2 it gives (1, false).
                    tabView.slideIndicator(abs(1 - tabView.tab), 1 > tabView.tab)
                    tabView.tab = 1
                    tabView.selectTab(1)
                }
            }
            else -> {
                if (tabView.tab != 2) {
                    // One-argument overload with distance 2 - tab, for example 2 from tab 0.
                    tabView.slideIndicator(2 - tabView.tab)
                    tabView.tab = 2
                    tabView.selectTab(2)
                }
            }
        }
    }
}
