/*
 * Checks that SharedUiModel's toString lists every constructor field in declaration order, with
 * the defaults of the fields not passed: null for the paths, bitmaps and crop, and false for
 * shouldHandleCrop.
 */
package app.editor

import model.LoadingProgress
import org.junit.Assert.assertEquals
import org.junit.Test

class SharedUiModelTest {
    @Test fun toStringNamesEveryField() {
        val model = SharedUiModel(
            originalBitmapFilePath = "a.png", progressLoading = LoadingProgress(40), shouldReset = true,
            pathList = listOf("p1", "p2"), originalLabel = "label"
        )
        // Adding, removing or reordering a field changes this string.
        assertEquals(
            "SharedUiModel(originalBitmapFilePath=a.png, originalMaskBitmapFilePath=null, editingBitmap=null, " +
                "editingMaskBitmap=null, cropRect=null, editingBitmapPath=null, editingMaskBitmapPath=null, " +
                "progressLoading=LoadingProgress(progress=40), shouldReset=true, shouldHandleCrop=false, " +
                "pathList=[p1, p2], originalLabel=label)",
            model.toString()
        )
    }
}
