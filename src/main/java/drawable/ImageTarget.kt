/*
 * Extends ViewTarget with release, a teardown step for implementers.
 */
package drawable

import android.view.View

interface ImageTarget<T : View> : ViewTarget<T> {
    fun release()
}
