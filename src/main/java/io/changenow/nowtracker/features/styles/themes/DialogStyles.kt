/*
 * Once the AlertDialog is shown, colors its positive button red and its negative button green and
 * turns off all-caps on both; the show listener is used because the buttons exist only then.
 */
package io.changenow.nowtracker.features.styles.themes

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import io.changenow.nowtracker.R

fun setupAlertStylePositiveRed(fragment: Fragment, dialog: AlertDialog) {
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(fragment.resources.getColor(R.color.new_red))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(fragment.resources.getColor(R.color.textGreen))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
    }
}
