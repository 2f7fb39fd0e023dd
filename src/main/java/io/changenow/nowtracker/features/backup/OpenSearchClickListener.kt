/*
 * Reveals the market search when the toolbar button is tapped: the toolbar's search bar and the
 * fragment's result list both become visible, then the search field takes focus.
 */
package io.changenow.nowtracker.features.backup

import android.view.View
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.norvero.CryptoFragment

/** The toolbar's search button, by kind: 1 opens the market search and focuses its field. */
class OpenSearchClickListener(
    private val activity: AppActivity,
    private val fragment: CryptoFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                activity.getToolbar().clSearch.visibility = View.VISIBLE
                // The null-safe chain skips the list when the fragment has no view yet, while the
                // toolbar steps still run.
                fragment.view?.findViewById<View>(R.id.cl_search_list)?.visibility = View.VISIBLE
                activity.getToolbar().searchView.requestFocus()
            }
        }
    }
}
