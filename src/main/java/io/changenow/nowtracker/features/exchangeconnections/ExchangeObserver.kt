package io.changenow.nowtracker.features.exchangeconnections

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.screens.nft_portfolio.NftCollectionFragment

/**
 * Observers of the NFT screens, by kind: 5 shows the NFT portfolio's empty state when there is no
 * wallet, 4 shows the retry dialog while a collection failed to load, 3 shows the asset's progress;
 * 1 shows the market list's reload on its pull-to-refresh (CryptoFragment).
 */
class ExchangeObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val view = fragment.view ?: return
        when (kind) {
            5 -> {
                val empty = (value as? List<*>).isNullOrEmpty()
                view.findViewById<View>(R.id.cl_empty_state).visibility = if (empty) View.VISIBLE else View.GONE
                view.findViewById<View>(R.id.cl_main_data).visibility = if (empty) View.GONE else View.VISIBLE
            }
            4 -> (fragment as NftCollectionFragment).apply { if (value == true) showRetryDialog() else hideRetryDialog() }
            3 -> view.findViewById<View>(R.id.progress_bar).visibility = if (value == true) View.VISIBLE else View.GONE
            1 -> view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = value == true
        }
    }
}
