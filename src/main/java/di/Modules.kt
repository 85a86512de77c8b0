package di

import app.datastore.AlbumViewModelState
import app.datastore.PreferenceHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's Koin definitions: the stores, CameraController, IWXAPI and MediaDefaults (appModule) and
 * the view models (viewModelModule) that ViewModelProviderLambda, KoinResolver and KoinLazyFactory
 * look up. A definition is added here as its class comes into the build.
 */
val appModule = module {
    single { AlbumViewModelState(androidContext()) }
    single { PreferenceHolder(androidContext()) }
    single { app.process.ImageProcessRepositoryImpl(app.network.ApiClient.create(getProperty("baseUrl"))) }
}

val viewModelModule = module {
}

