/*
 * Shows a full-width confirmation dialog inflated from dialog_tokens_remove. The remove button
 * calls remove() on the target fragment and then dismisses. The cancel button only dismisses.
 */
package dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import base.RemoveConfirmation
import io.changenow.nowtracker.R

/** Asks before a wallet is removed; "remove" hands over to the target fragment. */
class WalletDeleteDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment needs it before its dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.RetryDialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_tokens_remove, container, false)

    override fun onStart() {
        super.onStart()
        // The window exists only from onStart, so it is sized here. The transparent background
        // drops the default frame, so only the layout is drawn.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.button_remove).setOnClickListener {
            (targetFragment as? RemoveConfirmation)?.remove()
            dismiss()
        }
        view.findViewById<TextView>(R.id.button_cancel).setOnClickListener { dismiss() }
    }
}
