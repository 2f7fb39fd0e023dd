/*
 * Starts adding a wallet from the NFT portfolio: kind 2 resets the wallet editor's shared state
 * and then navigates to the editor; other kinds are ignored.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.wallet_edit.BrineTixState
import io.changenow.nowtracker.ui.screens.nft_portfolio.NftPortfolioFragment
import shared.SharedViewModel

/** Clicks of the NFT screens, by kind: 2 opens the wallet editor empty, to add a wallet. */
class ClickListener(private val fragment: NftPortfolioFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                // The view model is scoped to the activity, so the editor reached next reads this
                // same blank state; it must be set before navigating.
                ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[SharedViewModel::class.java]
                    .updateEditState(BrineTixState())
                fragment.findNavController().navigate(R.id.action_navigation_walletsList_to_brineTixFragment)
            }
        }
    }
}
