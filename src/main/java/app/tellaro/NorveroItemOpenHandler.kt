package app.tellaro

import app.ui.handlers.ClickHandler
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment

/**
 * A tapped search result is kept as a recent search, the search overlay closes and the coin
 * screen opens.
 */
class NorveroItemOpenHandler(private val fragment: NorveroFragment) : (NorveroItemBindable) -> Unit {
    override fun invoke(item: NorveroItemBindable) {
        if (item is BaseNorveRoItem) fragment.norveroViewModel.addRecentSearch(item)
        fragment.view?.let { ClickHandler(fragment).onClick(it) }
        NorveroFragment.navigateToCoinDetail(fragment, item)
    }
}
