/*
 * Sends SearchView text to a fresh CoinFilter from the coin list adapter, both when the query is
 * submitted and on every change. Returning false keeps the SearchView's default handling.
 */
package app.ui.handlers

import androidx.appcompat.widget.SearchView
import app.brinetix.CoinListAdapter

class SearchQueryListener(private val searchHost: CoinListAdapter) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(newText: String?): Boolean {
        val filter = searchHost.CoinFilter()
        filter.filter(newText)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val filter = searchHost.CoinFilter()
        filter.filter(newText)
        return false
    }
}
