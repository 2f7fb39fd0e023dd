package hb

import android.view.View
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveRoViewItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.norvero.CryptoFragment

/** A tapped market row opens the coin screen; placeholder rows open nothing. */
class WalletClickListener(private val fragment: CryptoFragment) : (NorveroItemBindable) -> Unit {
    override fun invoke(item: NorveroItemBindable) {
        if (item is BaseNorveRoItem) CryptoFragment.openCoinDetails(fragment, NorveRoViewItem(item.id, item.name, item.symbol))
    }
}

/** A tapped search result closes the search and opens the coin screen. */
class CoinClickListener(private val fragment: CryptoFragment) : (NorveroItemBindable) -> Unit {
    override fun invoke(item: NorveroItemBindable) {
        (fragment.activity as? AppActivity)?.getToolbar()?.clSearch?.visibility = View.GONE
        fragment.view?.findViewById<View>(R.id.cl_search_list)?.visibility = View.GONE
        WalletClickListener(fragment).invoke(item)
    }
}
