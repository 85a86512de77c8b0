package com.ralterix.android.word

import android.app.Application
import com.tencent.mmkv.MMKV
import di.appModule
import di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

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
        startKoin {
            androidLogger()
            androidContext(this@App)
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            modules(listOf(appModule, viewModelModule))
        }
    }
}
