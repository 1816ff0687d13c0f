/*
 * Runs one image enhancement for the `EnhanceViewModel` and updates its state with the result. A
 * cached result for the chosen index is replayed at once; otherwise the request runs under a
 * Firebase Performance trace. Failures and API errors are reported with a retry action. On success
 * the output is scaled, saved and cached, then previewed, and any detected faces are cropped into
 * a face list. UI progress goes through `loadingState` and `statusChannel`, which gets STARTED and
 * later FINISHED, with FIRST_RESULT before FINISHED on the first run that finds no faces.
 */
package app.enhance

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import common.AppPrefs
import config.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import prefs.PrefUtils
import snapedit.app.remove.R
import snapedit.app.remove.network.model.CustomResult
import snapedit.app.remove.network.model.EnhanceImageResponse
import state.ErrorEvent
import state.ErrorType
import state.Idle
import state.Loading
import status.EnhanceStatus
import utils.BitmapUtils

/**
 * `index` selects both the model in `modelTypes` and the cache entry, whose key is the index as a
 * string, so each model keeps its own cached result.
 */
internal suspend fun EnhanceViewModel.enhanceImage(index: Int, ignoreCache: Boolean) {
    val modelType = modelTypes[index]
    val cachedData = enhanceCache[index.toString()]
    // A cached result for this mode is reused unless a fresh run is requested
    if (cachedData != null && !ignoreCache) {
        scale = cachedData.scale
        additionalFaces = cachedData.faces
        imagePath = cachedData.inputUri
        enhancedImagePath = cachedData.outputUri
        updatePreview(displayMode)
        loadingState.emit(Idle)
        statusChannel.send(EnhanceStatus.FINISHED)
        return
    }
    
    loadingState.value = Loading(R.string.enhancing)
    statusChannel.send(EnhanceStatus.STARTED)
    
    val callback = EnhanceCallback(this)
    
    // The trace name depends on premium status, so standard and pro runs are measured apart.
    val trace = if (PrefUtils.isPremium()) {
        FirebasePerformance.getInstance().newTrace("start_enhance_pro")
    } else {
        FirebasePerformance.getInstance().newTrace("start_enhance_standard")
    }
    trace.start()
    
    // `runBlocking` holds the calling thread until the request finishes, even though this function
    // is itself suspending.
    val result = runBlocking(block = EnhanceRequestTask(this, modelType, callback))
    val isSuccess = result is CustomResult.Success
    // The metric is 1 only for a Success with no error text; a Success carrying error "x" still
    // records 0.
    trace.putMetric("is_success", if (isSuccess && result.data.error.isNullOrEmpty()) 1L else 0L)
    trace.stop()
    
    // A result that is neither Success nor Error only clears loading and sends no error event.
    if (result !is CustomResult.Success) {
        loadingState.value = Idle
        if (result is CustomResult.Error) {
            handleError(result.errorCode, RetryAction(index))
        }
        return
    }

    with(result) {
        if (!data.error.isNullOrEmpty()) {
            loadingState.value = Idle
            errorChannel.send(ErrorEvent(ErrorType.API, data.error, RetryAction(index)))
            return
        }
    }

    trackEvent("enhance_image")
    val additionFaceCount = (result.data.additionalFaces ?: emptyList()).size
    val bundle = Bundle()
    bundle.putAll(bundleOf(Pair("face_count", additionFaceCount.toString())))
    Firebase.analytics.logEvent("EDITOR_ENHANCE_SUCCESS", bundle)
    val inputUri = imagePath ?: ""
    val imageSize = imageStorage.getImageSize(inputUri)
    val width = imageSize?.first ?: 0
    val height = imageSize?.second ?: 0
    // Elvis binds tighter than `<=`, so the limit falls back to 1000. For example, an 800x600
    // image on index 2 gets scale 2, the same image on another index gets 1, and 1200x900 gets 1.
    // An unknown size counts as 0x0 and so passes the check.
    scale = if (maxOf(width, height) <= Analytics.remoteConfig().upscaleMaxImageSize ?: 1000 && index == 2) 2 else 1

    val data = result.data
    // The service may return the enhanced image directly; otherwise the input image is upscaled locally
    val bitmap = if ((data.outputImages ?: emptyList()).filterNotNull().isNotEmpty()) {
        (data.outputImages ?: emptyList()).firstOrNull()?.let { BitmapUtils.decode(context, it) }
    } else {
        imageStorage.loadBitmap(imagePath ?: "")
    }
    // If no bitmap was obtained, `enhancedImagePath` keeps its earlier value and nothing is
    // cached.
    if (bitmap != null) {
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width * scale, bitmap.height * scale, true)
        enhancedImagePath = imageStorage.saveBitmap(scaledBitmap)
        scaledBitmap.recycle()
        // A cache entry is written only when both the input path and the saved output path exist.
        if (enhancedImagePath != null && imagePath != null) {
            enhanceCache[index.toString()] = CachedEnhanceResult(
                scale,
                imagePath ?: "",
                data.additionalFaces ?: emptyList(),
                enhancedImagePath ?: ""
            )
        }
    }

    additionalFaces = result.data.additionalFaces ?: emptyList()
    
    // Only the default display mode on the first tab shows the input directly. In that case, faces
    // with no output image start background face processing with a single-entry selection map, and
    // otherwise the saved enhanced image is emitted.
    if (displayMode != DefaultDisplayMode || selectedTab != 0) {
        updatePreview(displayMode)
    } else {
        previewImage.emit(imagePath)
        if ((result.data.outputImages ?: emptyList()).filterNotNull().isEmpty() && additionalFaces.isNotEmpty()) {
            val faceSelection = mapOf(0 to 0)
            faceJob = viewModelScope.launch(Dispatchers.IO, block = FaceProcessingTask(this, faceSelection))
        } else {
            enhancedImage.emit(enhancedImagePath)
        }
    }

    if ((result.data.additionalFaces ?: emptyList()).isNotEmpty()) {
        val numOfModels = result.data.numOfModels ?: 0
        // Crops are taken from the saved enhanced image. A box of [10, 20, 50, 60] at scale 2
        // crops 100x120 at (20, 40), which is then resized to a `cropSize` square.
        val sourceBitmap = imageStorage.loadBitmap(enhancedImagePath ?: "")
        val cropSize = AppPrefs.context().resources.getDimensionPixelSize(R.dimen.face_crop_size)
        // Boxes are scaled because the crop comes from the saved image, which is already scaled.
        // Box entries are x, y, width, height. Faces without an id or a full box are dropped.
        val faceBitmappedList = additionalFaces.mapNotNull { face ->
            val id = face.faceId ?: return@mapNotNull null
            val box = face.fullBox ?: return@mapNotNull null
            FaceItem(
                image = Bitmap.createScaledBitmap(
                    Bitmap.createBitmap(
                        sourceBitmap,
                        box[0] * scale,
                        box[1] * scale,
                        box[2] * scale,
                        box[3] * scale
                    ),
                    cropSize,
                    cropSize,
                    true
                ),
                index = id,
                isAdditionFaceDetected = !face.faces.isNullOrEmpty()
            )
        }
        sourceBitmap.recycle()
        val facesWithBorderAndPlaceholderState = FaceListState(
            numOfModels,
            faceBitmappedList
        )
        faceListState.value = facesWithBorderAndPlaceholderState
        // The face preview task finishes before loading is cleared and FINISHED is sent.
        runBlocking(block = FacePreviewTask(this))
        loadingState.value = Idle
        statusChannel.send(EnhanceStatus.FINISHED)
    } else {
        loadingState.value = Idle
        // `hasEnhanced` is set only in this branch, so FIRST_RESULT goes out at most once, and
        // only from runs without faces.
        if (!hasEnhanced) {
            statusChannel.send(EnhanceStatus.FIRST_RESULT)
        }
        statusChannel.send(EnhanceStatus.FINISHED)
        hasEnhanced = true
    }
    // Only runs that get past the early returns reach this point.
    isEnhancing.emit(false)
}
