package app.tellaro

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.handlers.ClickHandler
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment

/**
 * Back first closes an open search overlay; otherwise this callback steps aside for this one back
 * press, which goes on to the activity.
 */
class NorveroBackCallback(private val fragment: NorveroFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        val view = fragment.view
        if (view?.findViewById<ConstraintLayout>(R.id.cl_search_list)?.visibility == View.VISIBLE) {
            ClickHandler(fragment).onClick(view)
        } else {
            callback.isEnabled = false
            fragment.requireActivity().onBackPressed()
            callback.isEnabled = true
        }
    }
}
