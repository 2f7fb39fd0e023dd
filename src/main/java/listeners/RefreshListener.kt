/*
 * Reloads the collection's assets on pull-to-refresh in the view model's coroutine scope, so the
 * load is cancelled when that view model is cleared; other kinds are ignored.
 */
package listeners

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.changenow.nowtracker.ui.screens.nft_portfolio.NftCollectionFragment
import kotlinx.coroutines.launch
import nft.loadCollectionAssets

/** Pull-to-refresh of the NFT collection, by kind: 5 reloads its assets. */
class RefreshListener(private val fragment: NftCollectionFragment, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            5 -> fragment.nftCollectionViewModel.apply { viewModelScope.launch { loadCollectionAssets(this@apply) } }
        }
    }
}
