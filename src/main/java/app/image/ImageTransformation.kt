package app.image

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

/**
 * Implementations return a transformed bitmap and name the transformation through getKey().
 */
interface ImageTransformation {

    suspend fun transform(pool: BitmapPool, input: Bitmap, bitmapDimensions: Size): Bitmap

    /**
     * Returns a string key for this transformation.
     */
    fun getKey(): String
}
