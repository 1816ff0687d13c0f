package app.enhance

import android.graphics.Bitmap
import snapedit.app.remove.network.model.EnhanceImageResponse

/** A finished enhance of one mode, so a repeat of that mode needs no request. */
data class CachedEnhanceResult(
    val scale: Int,
    val inputUri: String,
    val faces: List<EnhanceImageResponse.Face>,
    val outputUri: String
)

/** Runs the enhance of mode [index] again. */
data class RetryAction(val index: Int)

/** A face cut from the enhanced picture; [index] is its face id. */
data class FaceItem(val image: Bitmap, val index: Int, val isAdditionFaceDetected: Boolean)

data class FaceListState(val numOfModels: Int, val faces: List<FaceItem>)

/** How the screen shows the input and the enhanced picture. */
interface DisplayMode

object DefaultDisplayMode : DisplayMode
