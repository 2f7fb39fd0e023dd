package io.changenow.nowtracker.features.exchangeconnections

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Cancel button of a dialog (index 5 = HideWalletDialogFragment): closes it without acting.
 */
class CancelClickListener(private val source: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (source as DialogFragment).dismiss()
    }
}
