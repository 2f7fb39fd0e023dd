package io.changenow.nowtracker.ui.screens.pin_code

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import io.changenow.nowtracker.R

/** Shows an error message (a string resource) at the bottom of the fragment's screen. */
fun Fragment.showErrorSnackBar(@StringRes message: Int) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.textErr))
        .show()
}
