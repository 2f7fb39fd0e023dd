package app.fiat

import androidx.appcompat.widget.SearchView
import io.changenow.nowtracker.ui.screens.fiat_currency.FiatCurrencyFragment

class FiatSearchQueryListener(private val fragment: FiatCurrencyFragment) : SearchView.OnQueryTextListener {
    /**
     * Returning false lets the SearchView also apply its default submit handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        app.fiat.FiatCurrencyFilter().filter(query)

        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        app.fiat.FiatCurrencyFilter().filter(newText)

        return false
    }
}
