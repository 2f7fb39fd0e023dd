/*
 * Forwards every change of the search text to the fragment's AssetsViewModel, which trims and
 * lowercases it; submit is left to the SearchView's default handling.
 */
package assets

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import io.changenow.nowtracker.ui.screens.addManually.ChooseAssetsFragment

/** Narrows the asset chooser's list as the search text changes. */
class SearchQueryListener(private val fragment: ChooseAssetsFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // With the same owner, the provider returns the instance already kept in the fragment's
        // store.
        ViewModelProvider(fragment, fragment.viewModelFactory)[AssetsViewModel::class.java].search(newText)
        return false
    }
}
