package hb

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tellaro.NorveroAdapter
import app.tellaro.TellaRoAdapter
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.changenow.nowtracker.ui.screens.norvero.CryptoFragment

/**
 * Observers of the market screen, by kind: 0 shows the coin pages in the market list and ends the
 * pull-to-refresh; 1 gives the search list the coins it searches.
 */
@Suppress("UNCHECKED_CAST")
class CryptoObserver(private val fragment: CryptoFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val view: View = fragment.view ?: return
        when (kind) {
            0 -> {
                (view.findViewById<RecyclerView>(R.id.rv_list_of_crypto).adapter as NorveroAdapter)
                    .submitList(value as PagedList<NorveroItemBindable>)
                view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
            }
            1 -> (view.findViewById<RecyclerView>(R.id.rv_searchCurrencies).adapter as TellaRoAdapter)
                .currencyList = value as List<BaseNorveRoItem>? ?: emptyList()
        }
    }
}
