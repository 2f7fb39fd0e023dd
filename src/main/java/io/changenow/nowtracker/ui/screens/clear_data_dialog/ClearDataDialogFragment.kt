/*
 * Shows a clear-data confirmation dialog with no title, inflated from its own layout. In onStart
 * the window is made full width with wrap-content height and a transparent background, so only the
 * layout's own drawing is visible. The negative button goes to DismissClickListener and the
 * positive button to RemoveClickListener, each given this fragment.
 */
package io.changenow.nowtracker.ui.screens.clear_data_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import io.changenow.nowtracker.R
import io.changenow.nowtracker.features.exchangeconnections.DismissClickListener
import io.changenow.nowtracker.features.exchangeconnections.RemoveClickListener

class ClearDataDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RetryDialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_clear_data, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Window sizing is applied in onStart because the dialog and its window exist by then;
        // both calls are skipped without error if either is null.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView throws if called without a view, which cannot happen inside onViewCreated.
        requireView().findViewById<TextView>(R.id.button_negative)
            .setOnClickListener(DismissClickListener(this, 2))
        requireView().findViewById<TextView>(R.id.button_positive)
            .setOnClickListener(RemoveClickListener(this, 5))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
