package hb

import android.view.View
import androidx.appcompat.widget.SearchView
import io.changenow.nowtracker.ui.screens.norvero.CryptoFragment

/** Every change of the toolbar search text becomes the market screen's search query. */
class SearchQueryListener(private val fragment: CryptoFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.currenciesViewModel.searchQuery.value = query ?: ""
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.currenciesViewModel.searchQuery.value = newText ?: ""
        return true
    }
}

/** The keyboard is hidden when the toolbar search loses focus. */
class SearchFocusListener(private val fragment: CryptoFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) fragment.keyboardState(false)
    }
}
