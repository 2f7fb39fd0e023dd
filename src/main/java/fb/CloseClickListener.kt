package fb

import android.view.View
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.norvero.CryptoFragment

/** Close buttons, by kind: 1 closes the market search (toolbar search field and result list). */
class CloseClickListener(
    private val fragment: CryptoFragment,
    private val activity: AppActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                activity.getToolbar().clSearch.visibility = View.GONE
                fragment.view?.findViewById<View>(R.id.cl_search_list)?.visibility = View.GONE
                fragment.keyboardState(false)
            }
        }
    }
}
