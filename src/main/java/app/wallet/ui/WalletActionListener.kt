/*
 * Handles clicks on the wallet screen's buttons and picks the behaviour by the action number given
 * at construction: 0 opens the balance dialog, 1 opens the wallet editor, 2 copies the address, 3
 * starts a buy and any other value starts a sell. It reads the wallet, view models and views from
 * its WalletFragment at click time, so it sees their current state.
 */
package app.wallet.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsTracker
import formatting.WalletFormatter
import app.helpers.ExchangeLauncher
import logging.Logger
import com.google.android.material.snackbar.Snackbar
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.wallet_edit.TrackWalletType
import io.changenow.nowtracker.data.model.wallet_edit.BrineTixState
import io.changenow.nowtracker.ui.screens.wallet.WalletFragment

class WalletActionListener(val fragment: WalletFragment, val action: Int) :
        View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            /** Update balance **/
            0 -> {
                val args = Bundle().apply {
                    // The key must match the one UpdateBalanceDialog reads in onViewCreated.
                    putString("WALLET_TICKER", fragment.walletItem.ticker)
                }
                UpdateBalanceDialog().apply {
                    // Links the dialog to the wallet fragment as its target, with request code 0.
                    setTargetFragment(fragment, UpdateBalanceDialog.targetRequestCode)
                    arguments = args
                    show(fragment.parentFragmentManager, "UpdateBalanceFragment")
                }
            }
            /** Edit **/
            1 -> {
                // Navigates only while the wallet screen is the current destination. A second tap
                // after navigation has started would otherwise call an action that the new
                // destination lacks, and the navigation library rejects that with an exception.
                if(NavHostFragment.findNavController(fragment).currentDestination?.id == R.id.walletFragment) {
                    val stateItem = BrineTixState(fragment.walletItem, trackWalletType = TrackWalletType.AUTO)
                    // The state goes into the shared view model before navigation, so the edit
                    // screen finds it already set.
                    fragment.sharedViewModel.brineTixState.value = stateItem
                    NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_walletFragment_to_brineTixFragment,
                            Bundle(),
                            null
                    )
                }
            }
            /** Copy address **/
            2 -> {
                val text = fragment.requireView().findViewById<TextView>(R.id.tv_address).text.toString()
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Address for pay in", text)
                try {
                    // Clipboard failures are only logged; the snackbar below appears either way.
                    clipboard.setPrimaryClip(clip)
                } catch (e: Exception) {
                    Logger.error("ClipboardUtils.copyToClipBoard - ${e.message}")
                }
                Snackbar.make(view, view.resources.getText(R.string.snackbar_copied), Snackbar.LENGTH_SHORT).show()
            }
            /** Buy crypto **/
            3 -> {
                fragment.walletViewModel.firebaseAnalyticsInteractor.analyticsTracker.trackEvent("wallet_buy_button", fragment.walletItem.ticker)
                // When the fragment is detached and has no context, nothing opens and nothing is
                // logged, but the tracking event above is still sent.
                fragment.context?.let {
                    ExchangeLauncher.open(
                            it,
                            toTicker = fragment.walletItem.ticker,
                            address = (fragment.walletItem as? AddressRoom)?.address
                    )
                    AnalyticsTracker.getInstance().logEvent("Clicked on Buy", null)
                }
            }
            /** Sell crypto **/
            else -> {
                fragment.walletViewModel.firebaseAnalyticsInteractor.analyticsTracker.trackEvent("wallet_sell_button", fragment.walletItem.ticker)
                fragment.context?.let {
                    ExchangeLauncher.open(
                            it,
                            fromTicker = fragment.walletItem.ticker,
                            amount = WalletFormatter.formatBalance(fragment.walletItem.amount)
                    )
                    AnalyticsTracker.getInstance().logEvent("Clicked on Sell", null)
                }
            }
        }
    }
}
