package io.changenow.nowtracker.features.exchangeconnections

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Negative button of a dialog (index 2 = ClearDataDialogFragment): closes it without acting.
 */
class DismissClickListener(private val source: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (source as DialogFragment).dismiss()
    }
}
