/*
 * Declares the Koin graph. Each single is built once, on first request, and then shared; each
 * viewModel entry is made per owner. Every get() is resolved by the parameter's type when the
 * object is built, so the order of declarations does not matter.
 */
package snapedit.app.remove

import app.auth.IntegrityTokenProvider
import app.auth.JwtTokenManager
import app.auth.Settings
import app.auth.TokenAuthenticator
import app.auth.TokenInterceptor
import app.enhance.EnhanceViewModel
import app.enhance.ImageStorage
import app.popup.SelectTierViewModel
import app.premium.billing.PremiumPlanViewModel
import auth.AuthRepository
import data.BillingRepository
import data.StateRepository
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import services.EnhancerService
import time.SyncManager
import ui.video.viewmodel.VideoEnhancerViewModel

/** Builds every class of the app that is handed its collaborators. */
val appModule = module {
    // auth: tokens for the API
    single { SyncManager() }
    single { Settings() }
    single { IntegrityTokenProvider(androidContext()) }
    single { JwtTokenManager(get(), androidApplication(), get(), get()) }
    single { TokenInterceptor(get(), androidApplication()) }
    single { TokenAuthenticator(get()) }
    // The client runs the token interceptor on every request and asks the authenticator for a
    // retried request when an answer is 401.
    single { OkHttpClient.Builder().addInterceptor(get<TokenInterceptor>()).authenticator(get<TokenAuthenticator>()).build() }
    // enhance
    single { ImageStorage(androidContext()) }
    viewModel { EnhanceViewModel(androidApplication(), get(), get()) }
    // popups and video
    viewModel { SelectTierViewModel() }
    single { EnhancerService() }
    viewModel { VideoEnhancerViewModel(get()) }
    // premium
    single { StateRepository() }
    single { BillingRepository() }
    single { AuthRepository() }
    viewModel { PremiumPlanViewModel(get(), get(), androidApplication(), get()) }
}
