package app.enhance

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import utils.BitmapUtils

/**
 * Puts the chosen face pictures onto the enhanced picture at their boxes (scaled like the picture),
 * saves the result and shows it. [faceSelection] maps a face's position in additionalFaces to the
 * index of its chosen picture.
 */
class FaceProcessingTask(
    private val viewModel: EnhanceViewModel,
    private val faceSelection: Map<Int, Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scale = viewModel.scale
        val source = viewModel.imageStorage.loadBitmap(viewModel.enhancedImagePath ?: return)
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        source.recycle()
        for ((faceIndex, pictureIndex) in faceSelection) {
            val face = viewModel.additionalFaces.getOrNull(faceIndex) ?: continue
            val box = face.fullBox ?: continue
            val picture = face.faces?.getOrNull(pictureIndex)
                ?.let { BitmapUtils.decode(viewModel.context, it) } ?: continue
            val width = box[2] * scale
            val height = box[3] * scale
            val pixels = IntArray(width * height)
            Bitmap.createScaledBitmap(picture, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height)
            result.setPixels(pixels, 0, width, box[0] * scale, box[1] * scale, width, height)
        }
        val path = viewModel.imageStorage.saveBitmap(result)
        result.recycle()
        viewModel.enhancedImage.emit(path)
    }
}

/** Shows the enhanced picture with each face's first picture put back. */
class FacePreviewTask(private val viewModel: EnhanceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FaceProcessingTask(viewModel, viewModel.additionalFaces.indices.associateWith { 0 }).invoke(scope)
    }
}
