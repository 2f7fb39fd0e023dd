/*
 * Serves as one click listener for several screens, choosing its action from a kind number fixed
 * by whichever constructor built it. Each public constructor pairs one source type with one kind,
 * and onClick casts source back to that type before acting. The actions are toggling password
 * masking, going back, switching the bottom-navigation tab and navigating, showing or hiding the
 * search panels, refreshing a target fragment and dismissing a dialog, running an explorer
 * callback, passing an entered label to a target fragment, and copying an address to the
 * clipboard.
 */
package app.ui.handlers

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

import app.binding.PasswordInputBinding
import io.changenow.nowtracker.ui.screens.retry_dialog.RetryDialogFragment as CoinChooserDialog
import app.fragment.BaseActivity
import app.fragment.CoinPickerFragment
import logging.Logger
import app.wallet.ui.ExplorerItem
import app.wallet.ui.ItemSelectionListener
import app.wallet.ui.UpdateBalanceDialog

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.analytics.AnalyticsFragment
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment

@Suppress("NAME_SHADOWING", "DEPRECATION")
class ClickHandler private constructor(private val kind: Int, private val source: Any) : View.OnClickListener {
    /**
     * The kind passed here must match the cast in onClick's branch for that kind. The primary
     * constructor is private, so callers cannot pair a kind with the wrong source.
     */
    constructor(binding: PasswordInputBinding) : this(0, binding)

    constructor(activity: BaseActivity) : this(1, activity)

    constructor(fragment: AnalyticsFragment) : this(2, fragment)

    constructor(activity: FragmentActivity) : this(3, activity)

    constructor(fragment: NorveroFragment) : this(4, fragment)

    constructor(dialog: CoinChooserDialog) : this(5, dialog)

    constructor(info: ExplorerItem) : this(6, info)

    constructor(dialog: UpdateBalanceDialog) : this(7, dialog)

    constructor(address: WalletItem) : this(8, address)

    override fun onClick(v: View) {
        val ctx = v.context
        if (kind == 0) {
            val binding = (this.source as PasswordInputBinding)
            // The selection is saved first because assigning a transformation method re-sets the
            // text, which moves the cursor. Both branches restore it afterwards.
            val currentSelectionStart = binding.passwordEdit.selectionStart
            val currentSelectionEnd = binding.passwordEdit.selectionEnd
            // A null transformation means the text is shown plainly, so this branch masks it and
            // the else branch unmasks it. The icon is swapped to match the new state.
            if (binding.passwordEdit.transformationMethod == null) {
                binding.passwordEdit.transformationMethod = PasswordTransformationMethod()
                binding.passwordEdit.setSelection(currentSelectionStart, currentSelectionEnd)
                binding.rightIcon.setBackgroundResource(R.drawable.ic_backup_clarity_eye_hide_pass)
            } else {
                binding.passwordEdit.transformationMethod = null
                binding.passwordEdit.setSelection(currentSelectionStart, currentSelectionEnd)
                binding.rightIcon.setBackgroundResource(R.drawable.ic_backup_clarity_eye_show_pass)
            }
        } else if (kind == 1) {
            (this.source as BaseActivity).onBackPressed()
        } else if (kind == 2) {
            ((source as AnalyticsFragment).activity as AppActivity).findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_wallets_list
            // The wallets-list tab is selected before navigating, so the bottom bar shows that
            // item while the action runs with an empty argument Bundle.
            NavHostFragment.findNavController(source as AnalyticsFragment).navigate(R.id.action_navigation_walletsList_to_brineTixFragment, Bundle(), null)
        } else if (kind == 4) {
                (source as NorveroFragment).activity?.findViewById<ConstraintLayout>(R.id.cl_search)?.visibility = View.GONE
                (source as NorveroFragment).view?.findViewById<ConstraintLayout>(R.id.cl_search_list)!!.visibility = View.GONE
        } else if (kind == 3) {
            (source as Activity).findViewById<ConstraintLayout>(R.id.cl_search).visibility = View.VISIBLE
            (source as Activity).findViewById<ConstraintLayout>(R.id.cl_search_list).visibility = View.VISIBLE
            (source as Activity).findViewById<SearchView>(R.id.searchView).requestFocus()
        } else if (kind == 5) {
            // The target is refreshed only when it is a CoinPickerFragment, but the dialog is
            // dismissed in every case.
            val dialog = (source as CoinChooserDialog)
            val target = dialog.targetFragment
            if (target is CoinPickerFragment) {
                target.refresh()
            }
            dialog.dismiss()
        } else if (kind == 6) {
            val explorer = this.source as ExplorerItem
            explorer.explorerCallback.invoke()
        } else if (kind == 7) {
            val dialog = (this.source as UpdateBalanceDialog)
            // The dialog's view must contain wallet_label, and each !! throws if the view is null.
            // The keyboard is hidden using the field's window token before its text is read. The
            // text goes to a target that implements ItemSelectionListener, and the dialog is
            // dismissed either way.
            val et = dialog.view?.findViewById<EditText>(R.id.wallet_label)!!
            val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(dialog.view?.findViewById<EditText>(R.id.wallet_label)!!.windowToken, 0);
            val text = dialog.view?.findViewById<EditText>(R.id.wallet_label)!!.text.toString()
            val targetFragment = dialog.targetFragment
            if (targetFragment is ItemSelectionListener) {
                targetFragment.onItemSelected(text)
            }
            dialog.dismiss()
        } else { // copy the wallet address to the clipboard
            // This branch is reached by any kind not matched above. A failing clipboard write is
            // only logged, and the Snackbar still appears on the clicked view.
            val addressRoom = (this.source as AddressRoom)
            val address = addressRoom.address
            val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Address for pay in", address)
            try {
                clipboard.setPrimaryClip(clip)
            } catch (e: Exception) {
                Logger.log("ClipboardUtils.copyToClipBoard - " + e.message)
            }
            Snackbar.make(v, v.resources.getText(R.string.snackbar_copied), Snackbar.LENGTH_SHORT)
                .show()
        }
    }

}
