package z4

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.changenow.nowtracker.ui.screens.norvero.CryptoFragment

/** Pull-to-refresh, by kind: 5 reloads the market list and the shared currency list. */
class RefreshListener(private val fragment: CryptoFragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            5 -> {
                fragment.currenciesViewModel.reloadEstimates()
                fragment.coinViewModel.loadCurrencies()
            }
        }
    }
}
