/*
 * Runs the reload in the view model's scope, so it continues when the fragment's view is destroyed
 * and is cancelled with the view model.
 */
package listeners

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.changenow.nowtracker.ui.screens.nft_portfolio.NftPortfolioFragment
import kotlinx.coroutines.launch
import nft.loadCollections
import nft.loadPortfolio

/** Pull-to-refresh of the NFT portfolio, by kind: 6 reloads its wallets and collections. */
class PortfolioRefreshListener(private val fragment: NftPortfolioFragment, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            6 -> fragment.nftPortfolioViewModel.apply {
                viewModelScope.launch {
                    // loadPortfolio and loadCollections run one after the other in the same
                    // coroutine.
                    loadPortfolio(this@apply)
                    loadCollections(this@apply)
                }
            }
        }
    }
}
