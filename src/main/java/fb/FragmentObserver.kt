package fb

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import io.changenow.nowtracker.ui.screens.analytics.SlideAnalyticsFragment
import io.changenow.nowtracker.ui.screens.norvero.CryptoFragment
import rb.PortfolioPagerAdapter

/**
 * Observers, by kind: 2 shows the portfolios as the analytics pager's slides (the pager gets its
 * adapter with the first list); 3 reloads the market list when the selected fiat changes, so the
 * prices are shown in the new fiat.
 */
@Suppress("UNCHECKED_CAST")
class FragmentObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    private var lastFiat: Any? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> (fragment as SlideAnalyticsFragment).apply {
                val pagerAdapter = adapter ?: PortfolioPagerAdapter().also { created ->
                    adapter = created
                    view?.findViewById<ViewPager2>(R.id.vp_portfolio)?.adapter = created
                }
                pagerAdapter.submitList(value as List<PortfolioRoom>?)
            }
            3 -> {
                if (lastFiat != null && lastFiat != value) (fragment as CryptoFragment).currenciesViewModel.reloadEstimates()
                lastFiat = value
            }
        }
    }
}
