// Stands in for the maker's ad module (com.ralterix.android.ad, not served): its ad SDK core (splash, feed, insert and
// reward slots over GroMore/CSJ/GDT/Kuaishou). No ad SDK runs here: every request reports "no ad" at once.
package com.ralterix.android.ad.core

import android.app.Activity

object AdSdk {
    const val NO_AD = 1004

    interface Listener {
        fun onNoAd(code: Int, message: String)
    }

    fun load(slotId: String, activity: Activity, listener: Listener) {
        listener.onNoAd(NO_AD, "暂无广告")
    }
}
