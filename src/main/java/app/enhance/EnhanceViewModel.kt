package app.enhance

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import snapedit.app.remove.R
import snapedit.app.remove.network.model.EnhanceImageResponse
import state.ErrorEvent
import state.ErrorType
import state.Idle
import state.LoadingState
import status.EnhanceStatus

/** The enhance screen's state; one enhance runs in enhanceImage (EnhanceImageContinuation.kt). */
class EnhanceViewModel(
    val context: Context,
    val imageStorage: ImageStorage,
    val okHttpClient: OkHttpClient
) : ViewModel() {
    /** The model type sent for each mode index; mode 2 is also upscaled 2x. */
    val modelTypes = listOf("standard", "pro", "upscale")
    val enhanceCache = mutableMapOf<String, CachedEnhanceResult>()
    var scale = 1
    var additionalFaces: List<EnhanceImageResponse.Face> = emptyList()
    var imagePath: String? = null
    var enhancedImagePath: String? = null
    var displayMode: DisplayMode = DefaultDisplayMode
    var selectedTab = 0
    var hasEnhanced = false
    var faceJob: Job? = null
    val loadingState = MutableStateFlow<LoadingState>(Idle)
    val statusChannel = Channel<EnhanceStatus>(Channel.UNLIMITED)
    val errorChannel = Channel<ErrorEvent>(Channel.UNLIMITED)
    val previewImage = MutableStateFlow<String?>(null)
    val enhancedImage = MutableStateFlow<String?>(null)
    val faceListState = MutableStateFlow(FaceListState(0, emptyList()))
    val isEnhancing = MutableStateFlow(false)

    /** Runs the enhance of mode [index] off the main thread. */
    fun enhance(index: Int, ignoreCache: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { enhanceImage(index, ignoreCache) }
    }

    /** Shows the input and the enhanced picture (the default mode is the only one). */
    suspend fun updatePreview(mode: DisplayMode) {
        previewImage.emit(imagePath)
        enhancedImage.emit(enhancedImagePath)
    }

    /** A failed request: the screen shows it with the HTTP code (-1: no answer) and can retry. */
    suspend fun handleError(code: Int, retry: RetryAction) {
        errorChannel.send(ErrorEvent(ErrorType.NETWORK, "${context.getString(R.string.no_internet)} ($code)", retry))
    }

    fun trackEvent(name: String) {
        Firebase.analytics.logEvent(name, null)
    }
}
