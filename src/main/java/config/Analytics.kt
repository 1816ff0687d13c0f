package config

import kotlinx.coroutines.flow.MutableStateFlow

/** The remote config values the app reads; each has a plain default until a config arrives. */
data class RemoteConfig(
    val jwtDurationInMinutes: Int? = null,
    val upscaleMaxImageSize: Int? = null,
    val randomSelectAd: Boolean = false,
    val removeAdsButton: Boolean = true,
    val isPricingPlanV2: Boolean = false
)

object Analytics {
    val configFlow = MutableStateFlow(RemoteConfig())

    val config: RemoteConfig get() = configFlow.value

    fun remoteConfig(): RemoteConfig = configFlow.value
}
