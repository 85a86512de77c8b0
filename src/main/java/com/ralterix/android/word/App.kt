package com.ralterix.android.word

import android.app.Application
import com.tencent.mmkv.MMKV
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import ui.callbacks.UiCallbackLambda

/**
 * The application: starts Koin with the Android logger and context, the properties from the assets
 * ad.properties, project.properties and host.properties (policyUrl, serviceUrl, wechatAppId, the
 * backend's baseUrl) and the app's modules.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // A new Application in a process that already had one (as each Robolectric test makes) starts Koin afresh.
        stopKoin()
        MMKV.initialize(this)
        // UiCallbackLambda branch 5: logger, context, the three properties files and the modules.
        startKoin { UiCallbackLambda(this@App, 5).invoke(this) }
    }
}
