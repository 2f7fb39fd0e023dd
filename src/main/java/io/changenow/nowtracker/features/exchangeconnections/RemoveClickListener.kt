package io.changenow.nowtracker.features.exchangeconnections

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.fragment.ToolbarScreen
import base.HideConfirmation
import io.changenow.nowtracker.R

/**
 * Confirm button of a dialog; index tells which dialog: 5 = clear my data (ClearDataDialogFragment),
 * 6 = hide a wallet (HideWalletDialogFragment). The dialog's target fragment carries out the action.
 * 4 is the analytics pager's toolbar button (SlideAnalyticsFragment): it opens the portfolio list.
 */
class RemoveClickListener(private val source: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 4) {
            NavHostFragment.findNavController(source as Fragment).navigate(R.id.navigation_portfolioListFragment)
            return
        }
        val dialog = source as DialogFragment
        when (index) {
            5 -> (dialog.targetFragment as? ToolbarScreen)?.clear()
            6 -> (dialog.targetFragment as? HideConfirmation)?.confirmHide()
        }
        dialog.dismiss()
    }
}
