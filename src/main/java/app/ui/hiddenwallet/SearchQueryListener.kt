/*
 * Sends each SearchView query into the wallet adapter's filter, both on submit and on every text
 * change; returning false leaves the SearchView's default handling in place.
 */
package app.ui.hiddenwallet

import androidx.appcompat.widget.SearchView
import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment

class SearchQueryListener(private val fragment: WalletListFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.walletAdapter.filter.filter(query)
        return false
    }

    override fun onQueryTextChange(query: String?): Boolean {
        fragment.walletAdapter.filter.filter(query)
        return false
    }
}
