/*
 * Runs the adapter's ExchangeFilter on both submitted and changed query text. Returning false
 * leaves the SearchView's default handling in place.
 */
package app.ui.handlers

import androidx.appcompat.widget.SearchView

class SearchQueryListener2(val adapter: ExchangeSearchAdapter) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        adapter.ExchangeFilter().filter(query)
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        adapter.ExchangeFilter().filter(newText)
        return false
    }

}
