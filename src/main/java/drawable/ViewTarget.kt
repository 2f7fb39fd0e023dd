/*
 * Joins the drawable load callbacks with access to a typed View.
 */
package drawable

import android.view.View

interface ViewTarget<T : View> : DrawableCallback {
    fun getView(): T
}
