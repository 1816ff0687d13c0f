/*
 * Exposes the shared remote config flow to the select-tier popup.
 */
package app.popup

import androidx.lifecycle.ViewModel
import config.Analytics
import config.RemoteConfig
import kotlinx.coroutines.flow.StateFlow

class SelectTierViewModel : ViewModel() {
    val remoteConfig: StateFlow<RemoteConfig> = Analytics.configFlow
}
