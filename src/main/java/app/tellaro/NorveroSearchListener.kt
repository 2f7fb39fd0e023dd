package app.tellaro

import androidx.appcompat.widget.SearchView
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment

/** Every change of the toolbar search text becomes the market screen's search query. */
class NorveroSearchListener(private val fragment: NorveroFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.norveroViewModel.searchQuery.value = query ?: ""
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.norveroViewModel.searchQuery.value = newText ?: ""
        return true
    }
}
