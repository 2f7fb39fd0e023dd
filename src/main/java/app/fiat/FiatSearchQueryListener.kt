/*
 * Sends every typed or submitted query to a new filter over the fragment's adapter, and returns
 * false so the SearchView still runs its default handling.
 */
package app.fiat

import androidx.appcompat.widget.SearchView
import io.changenow.nowtracker.ui.screens.fiat_currency.FiatCurrencyFragment

class FiatSearchQueryListener(private val fragment: FiatCurrencyFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.fiatCurrencyAdapter.FiatCurrencyFilter().filter(query)

        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.fiatCurrencyAdapter.FiatCurrencyFilter().filter(newText)

        return false
    }
}
