/*
 * Dialog for entering a wallet balance, titled with the ticker passed under WALLET_TICKER in its
 * arguments. Once the view exists, it fills in the title and the ticker label and routes the
 * button to ClickHandler. On resume it posts a focus task for the label field, and on dismiss it
 * clears that focus and notifies the hosting BaseActivity.
 */
package app.wallet.ui

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.handlers.ClickHandler
import app.ui.tasks.FocusWalletLabelTask
import io.changenow.nowtracker.R
import app.fragment.BaseActivity
import java.util.Locale

class UpdateBalanceDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RetryDialogFragmentTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_update_balance, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host activity must be a BaseActivity; any other host makes the cast fail.
        requireView().findViewById<EditText>(R.id.wallet_label).clearFocus()
        (activity as BaseActivity).onDialogDismissed()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<EditText>(R.id.wallet_label).post(FocusWalletLabelTask(this))
    }

    override fun onStart() {
        super.onStart()
        // Full-width window with a transparent background, so the layout's own drawable shapes the
        // dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing ticker give an empty string, which leaves the title and
        // label without a ticker.
        val ticker = arguments?.getString("WALLET_TICKER") ?: ""

        (requireView().findViewById(R.id.update_balance_title) as TextView).text =
            String.format(getString(R.string.set_balance_title), ticker.uppercase(Locale.getDefault()))
        (requireView().findViewById(R.id.update_balance_ticker) as TextView).text =
            ticker.uppercase(Locale.getDefault())

        requireView().findViewById<Button>(R.id.btn_update_balance).apply {
            setOnClickListener(ClickHandler(this@UpdateBalanceDialog))
        }
    }

    companion object {
        /**
         * Request code that WalletActionListener passes to setTargetFragment.
         */
        const val targetRequestCode = 0
    }
}
