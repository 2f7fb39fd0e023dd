/*
 * Shows a full-width confirmation dialog inflated from dialog_hide_wallet, with a remove button
 * and a cancel button. The no-title style is set in onCreate, before the dialog exists. The window
 * is resized and given a transparent background in onStart, once the dialog window is available.
 * The click listeners are attached in onViewCreated to the inflated view.
 */
package io.changenow.nowtracker.ui.screens.hide_wallet_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import io.changenow.nowtracker.R
import io.changenow.nowtracker.features.exchangeconnections.CancelClickListener
import io.changenow.nowtracker.features.exchangeconnections.RemoveClickListener

class HideWalletDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after it, so it has to run here rather than in
        // onStart or later.
        setStyle(STYLE_NO_TITLE, R.style.RetryDialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_hide_wallet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background leaves only the inflated layout's own drawing
            // visible around the content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons are found in the view returned by onCreateView; requireView cannot throw
        // here because that view exists during onViewCreated.
        requireView().findViewById<TextView>(R.id.button_remove).setOnClickListener(
            RemoveClickListener(
                this,
                6
            )
        )
        requireView().findViewById<TextView>(R.id.button_cancel).setOnClickListener(
            CancelClickListener(
                this,
                5
            )
        )
    }
}
