/*
 * Carries the editor's shared state as one immutable value: source and working file paths,
 * in-memory bitmaps, the crop area, loading progress and two flags. Changes are made through
 * copy(), and the custom toString lists every field in declaration order.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Rect
import com.iab.omid.library.inmobi.publisher.ekcm.TNyl
import model.LoadingProgress

data class SharedUiModel(
    val originalBitmapFilePath: String? = null,
    val originalMaskBitmapFilePath: String? = null,
    val editingBitmap: Bitmap? = null,
    val editingMaskBitmap: Bitmap? = null,
    val cropRect: Rect? = null,
    val editingBitmapPath: String? = null,
    val editingMaskBitmapPath: String? = null,
    val progressLoading: LoadingProgress? = null,
    val shouldReset: Boolean = false,
    val shouldHandleCrop: Boolean = false,
    val pathList: List<String>? = null,
    val originalLabel: String? = null
) {
    /**
     * Hand-written in place of the generated one. The separator before pathList comes from an
     * external constant rather than a literal, so that part of the output is whatever the constant
     * holds.
     */
    override fun toString(): String =
        "SharedUiModel(originalBitmapFilePath=" + originalBitmapFilePath +
            ", originalMaskBitmapFilePath=" + originalMaskBitmapFilePath +
            ", editingBitmap=" + editingBitmap +
            ", editingMaskBitmap=" + editingMaskBitmap +
            ", cropRect=" + cropRect +
            ", editingBitmapPath=" + editingBitmapPath +
            ", editingMaskBitmapPath=" + editingMaskBitmapPath +
            ", progressLoading=" + progressLoading +
            ", shouldReset=" + shouldReset +
            ", shouldHandleCrop=" + shouldHandleCrop +
            TNyl.QammMFrl + pathList +
            ", originalLabel=" + originalLabel + ")"
}
