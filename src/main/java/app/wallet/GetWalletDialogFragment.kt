/*
 * Shows a dialog without a title that fills the screen width, wraps its content height and sits on
 * a transparent window background, so the layout's own background shows. The positive button asks
 * the target fragment to open the app or its store page, but only if that fragment implements
 * MarketAppLauncher, and then closes the dialog; the negative button only closes it.
 */
package app.wallet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.fragment.MarketAppLauncher
import io.changenow.nowtracker.R

/** Promotes the wallet app; the positive button sends the target screen to the app's store page. */
class GetWalletDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, because it is ignored once the dialog has been
        // built.
        setStyle(STYLE_NO_TITLE, R.style.RetryDialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_get_wallet, container, false)

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog has been created, so its size and background are
        // set here.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no target, or with a target that is not a MarketAppLauncher, the tap only dismisses
        // the dialog.
        view.findViewById<TextView>(R.id.button_positive).setOnClickListener {
            (targetFragment as? MarketAppLauncher)?.openAppOrGooglePlayPage()
            dismiss()
        }
        view.findViewById<TextView>(R.id.button_negative).setOnClickListener { dismiss() }
    }
}
