// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the splash-ad event channel.
package com.ralterix.android.ad.core.splash

import androidx.lifecycle.MutableLiveData

class SplashAdManager {
    val splashAdEvent = SplashAdEvent()

    class SplashAdEvent : MutableLiveData<Any>() {
        fun post(event: Any) {
            postValue(event)
        }
    }
}
