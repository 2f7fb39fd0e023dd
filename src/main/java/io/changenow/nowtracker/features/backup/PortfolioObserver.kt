package io.changenow.nowtracker.features.backup

import androidx.lifecycle.Observer
import io.changenow.nowtracker.ui.screens.nft_portfolio.NftPortfolioFragment

/** Observers of the NFT portfolio, by kind: 6 shows the retry dialog while its collections failed to load. */
class PortfolioObserver(private val fragment: NftPortfolioFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> if (value == true) fragment.showRetryDialog() else fragment.hideRetryDialog()
        }
    }
}
