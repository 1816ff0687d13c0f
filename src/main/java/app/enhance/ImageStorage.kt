package app.enhance

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.util.UUID

/** Reads pictures by path and saves new ones as PNG files in the app's files dir. */
class ImageStorage(private val context: Context) {
    /** Width and height, or null when the file is not a picture. */
    fun getImageSize(path: String): Pair<Int, Int>? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return if (options.outWidth > 0 && options.outHeight > 0) options.outWidth to options.outHeight else null
    }

    fun loadBitmap(path: String): Bitmap = BitmapFactory.decodeFile(path)

    /** The saved file's path, or null when it could not be written. */
    fun saveBitmap(bitmap: Bitmap): String? {
        val file = File(context.filesDir, "enhanced_${UUID.randomUUID()}.png")
        return try {
            file.outputStream().use { if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) file.path else null }
        } catch (e: IOException) {
            null
        }
    }
}
