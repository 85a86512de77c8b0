/*
 * Declares the app's two Koin modules. In appModule, the Retrofit built from the baseUrl property
 * feeds both API services. Stores, repositories and managers take their dependencies by type
 * through get(), so each constructor parameter needs exactly one matching binding. Most entries
 * are single, so one shared instance lives for the container's lifetime. The viewModelModule
 * entries all take no constructor arguments.
 */
package di

import app.datastore.UserDataStore
import app.datastore.PreferenceHolder
import app.common.WechatManager
import app.login.LoginStore
import app.vip.VipStore
import com.ralterix.android.word.viewmodel.LoginViewModel
import com.ralterix.android.word.viewmodel.VipViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.android.ext.koin.androidContext
import app.ad.api.AdApiService
import app.network.ApiClient
import app.network.AppApiService
import app.network.NetworkClient
import app.process.ImageProcessRepositoryImpl
import app.ui.dialog.PrivacyTextBuilder
import com.ralterix.android.word.ui.TabSwitchInsertAdViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import user.UserRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The app's Koin definitions: the stores, CameraController, IWXAPI and MediaDefaults (appModule) and
 * the view models (viewModelModule) that ViewModelProviderLambda, KoinResolver and KoinLazyFactory
 * look up. A definition is added here as its class comes into the build.
 */
val appModule = module {
    single { UserDataStore(androidContext()) }
    single { PreferenceHolder(androidContext()) }
    // The "baseUrl" property must be defined when Retrofit is first requested, or resolution
    // fails.
    single { ApiClient.retrofit(getProperty("baseUrl")) }
    // AppApiService and AdApiService are created from this same single Retrofit, so they share its
    // base URL and client setup.
    single { get<Retrofit>().create(AppApiService::class.java) }
    single { get<Retrofit>().create(AdApiService::class.java) }
    single { NetworkClient() }
    single { ImageProcessRepositoryImpl(get()) }
    // The app id comes from the "wechatAppId" property, and this single IWXAPI instance is shared
    // by every lookup.
    single<IWXAPI> { WXAPIFactory.createWXAPI(androidContext(), getProperty<String>("wechatAppId"), true) }
    single { WechatManager() }
    // The three get() calls are resolved by the parameter types of UserRepository's constructor.
    single { UserRepository(get(), get(), get()) }
    single { VipStore(androidContext(), get()) }
    single { LoginStore() }
    // factory, not single: each lookup, for example through PrivacyTextBuilderFactory, gets a new
    // builder.
    factory { PrivacyTextBuilder() }
    single { app.media.AlbumRepositoryImpl(androidContext()) }
    single<app.media.MediaDefaults> { app.media.MediaStoreProvider(androidContext()) }
    single { app.camera.CameraController(androidContext()) }
}

/**
 * viewModel entries are kept in the requesting owner's ViewModelStore and survive configuration
 * changes.
 */
val viewModelModule = module {
    viewModel { TabSwitchInsertAdViewModel() }
    viewModel { com.ralterix.android.word.viewmodel.CameraViewModel() }
    viewModel { com.ralterix.android.word.viewmodel.UserInfoViewModel() }
    viewModel { com.ralterix.android.word.viewmodel.TransferFileViewModel() }
    // LoginViewModel and VipViewModel are plain factories: every get creates a new instance that
    // no ViewModelStore keeps.
    factory { LoginViewModel() }
    factory { VipViewModel() }
    viewModel { com.ralterix.android.word.viewmodel.ImageProcessViewModel() }
    viewModel { com.ralterix.android.word.viewmodel.FileDetailViewModel() }
    viewModel { com.ralterix.android.word.viewmodel.AlbumViewModel() }
    viewModel { com.ralterix.android.word.viewmodel.PdfPagerViewModel() }
    viewModel { com.ralterix.android.word.viewmodel.StorageExplorerViewModel() }
}

