/*
 * Shows a full-width dialog pinned to the bottom of the screen on a transparent background, and
 * sends Retry taps to a ClickHandler built around the fragment. The theme is applied in onCreate,
 * the layout is inflated and the button wired once the view exists, and the window is sized and
 * placed in onStart.
 */
package io.changenow.nowtracker.ui.screens.retry_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.handlers.ClickHandler
import io.changenow.nowtracker.R

/**
 * Bottom-anchored dialog whose Retry button reloads the target screen, then dismisses itself.
 */
class RetryDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.RetryDialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_retry_dialog, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The dialog window exists by onStart, so sizing happens here; each call is skipped if
        // there is no dialog or window.
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val retryButton: TextView = view.findViewById(R.id.retry_button)
        // The handler is given the fragment itself, not the button or view.
        retryButton.setOnClickListener(ClickHandler(this))
    }
}
