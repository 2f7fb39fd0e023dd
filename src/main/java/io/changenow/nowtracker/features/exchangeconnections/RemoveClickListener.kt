package io.changenow.nowtracker.features.exchangeconnections

import android.view.View
import androidx.fragment.app.DialogFragment
import app.fragment.ToolbarScreen
import base.HideConfirmation

/**
 * Confirm button of a dialog; index tells which dialog: 5 = clear my data (ClearDataDialogFragment),
 * 6 = hide a wallet (HideWalletDialogFragment). The dialog's target fragment carries out the action.
 */
class RemoveClickListener(private val source: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = source as DialogFragment
        when (index) {
            5 -> (dialog.targetFragment as? ToolbarScreen)?.clear()
            6 -> (dialog.targetFragment as? HideConfirmation)?.confirmHide()
        }
        dialog.dismiss()
    }
}
