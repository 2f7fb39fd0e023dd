package app.image

import android.graphics.Bitmap
import n2.a_2
import x2.e_2

/**
 * Implementations return a transformed bitmap and name the transformation through getKey().
 */
interface ImageTransformation {

    suspend fun transform(pool: a_2, input: Bitmap, bitmapDimensions: e_2): Bitmap

    /**
     * Returns a string key for this transformation.
     */
    fun getKey(): String
}
