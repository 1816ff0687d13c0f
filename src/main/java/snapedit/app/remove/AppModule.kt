package snapedit.app.remove

import app.auth.IntegrityTokenProvider
import app.enhance.EnhanceViewModel
import app.enhance.ImageStorage
import app.auth.JwtTokenManager
import app.auth.Settings
import app.auth.TokenAuthenticator
import app.auth.TokenInterceptor
import okhttp3.OkHttpClient
import time.SyncManager
import app.premium.billing.PremiumPlanViewModel
import app.popup.SelectTierViewModel
import services.EnhancerService
import ui.video.viewmodel.VideoEnhancerViewModel
import auth.AuthRepository
import data.BillingRepository
import data.StateRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Builds every class of the app that is handed its collaborators. */
val appModule = module {
    // area: auth
    single { SyncManager() }
    single { Settings() }
    single { IntegrityTokenProvider(androidContext()) }
    single { JwtTokenManager(get(), androidApplication(), get(), get()) }
    single { TokenInterceptor(get(), androidApplication()) }
    single { TokenAuthenticator(get()) }
    single { OkHttpClient.Builder().addInterceptor(get<TokenInterceptor>()).authenticator(get<TokenAuthenticator>()).build() }
    // area: enhance
    single { ImageStorage(androidContext()) }
    viewModel { EnhanceViewModel(androidApplication(), get(), get()) }
    // area: popups
    viewModel { SelectTierViewModel() }
    single { EnhancerService() }
    viewModel { VideoEnhancerViewModel(get()) }
    // area: premium
    single { StateRepository() }
    single { BillingRepository() }
    single { AuthRepository() }
    viewModel { PremiumPlanViewModel(get(), get(), androidApplication(), get()) }
}
