package app.tellaro

import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment

/** A tapped market row opens the coin screen. */
class NorveroItemSelectHandler(private val fragment: NorveroFragment) : (NorveroItemBindable) -> Unit {
    override fun invoke(item: NorveroItemBindable) {
        NorveroFragment.navigateToCoinDetail(fragment, item)
    }
}
