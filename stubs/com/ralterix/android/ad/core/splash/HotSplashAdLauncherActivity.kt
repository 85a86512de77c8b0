// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the hot-start splash
// screen. No ad SDK runs here: no splash ad loads, so it closes at once, as after a closed ad.
package com.ralterix.android.ad.core.splash

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference

class HotSplashAdLauncherActivity : Activity() {
    var splashAdRef: WeakReference<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
