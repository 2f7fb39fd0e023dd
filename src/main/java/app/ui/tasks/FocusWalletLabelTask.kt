package app.ui.tasks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.wallet.ui.UpdateBalanceDialog
import io.changenow.nowtracker.R

/** Puts the cursor into the dialog's balance field and opens the soft keyboard for it. */
class FocusWalletLabelTask(private val dialog: UpdateBalanceDialog) : Runnable {
    override fun run() {
        val field = dialog.view?.findViewById<EditText>(R.id.wallet_label) ?: return
        field.requestFocus()
        (field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
