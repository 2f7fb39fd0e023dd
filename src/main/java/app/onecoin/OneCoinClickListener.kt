/*
 * Turns a click into one action, chosen by the option number fixed at construction, so each
 * clickable view gets its own instance. Options 0 to 5 pass a day count to the fragment's
 * selectPeriod, and 6 opens the wallet dialog. Any other value starts wallet editing for the
 * current ticker.
 */
package app.onecoin

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.wallet.GetWalletDialogFragment
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.wallet_edit.BrineTixState
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.one_coin.OneCoinFragment

/**
 * Handles click events for interactive elements in the One Coin screen.
 */
class OneCoinClickListener(
    private val fragment: OneCoinFragment,
    private val option: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(option) {
            // getChartData in OneCoinViewModel treats 91 and 100 as keys for four-day aggregation
            // and for all data, not as plain spans.
            0 -> fragment.selectPeriod(1)
            1 -> fragment.selectPeriod(7)
            2 -> fragment.selectPeriod(30)
            3 -> fragment.selectPeriod(90)
            4 -> fragment.selectPeriod(91)
            5 -> fragment.selectPeriod(100)
            6 -> {
                val getWalletDialog = GetWalletDialogFragment()
                // The target fragment and request code 0 tie the dialog back to this fragment.
                getWalletDialog.setTargetFragment(fragment, 0)
                getWalletDialog.show(
                    fragment.parentFragmentManager,
                    "GetWalletDialogFragment"
                )
            }
            else -> {
                // The ticker travels through the shared view model's state, while the navigation
                // Bundle below is sent empty.
                fragment.sharedViewModel.brineTixState.value =
                    BrineTixState(ticker = fragment.currentTicker)

                // Pop back to the norvero destination first, switch the bottom tab to wallets,
                // then open wallet editing on top of it.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_norvero, false)
                // The cast requires the host activity to be an AppActivity; any other host throws
                // ClassCastException here.
                val navBar =
                    (fragment.activity as AppActivity).findViewById<BottomNavigationView>(R.id.nav_view)
                navBar.selectedItemId = R.id.navigation_wallets_list
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_navigation_walletsList_to_brineTixFragment,
                    Bundle()
                )
            }
        }
    }
}
