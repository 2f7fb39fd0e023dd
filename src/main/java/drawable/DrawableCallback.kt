/*
 * Callback contract for three image-load stages: preparing, failure and success.
 */
package drawable

import android.graphics.drawable.Drawable

interface DrawableCallback {
    fun onPrepareLoad(placeholder: Drawable)
    fun onLoadFailed(errorDrawable: Drawable)
    fun onLoadSucceeded(drawable: Drawable)
}
