/*
 * Feeds three kinds of LiveData values into the One Coin screen, with the option number choosing
 * which value an instance expects and how it casts it. Option 0 turns chart entries into a styled
 * line and updates the shown change. Option 1 stores the coin item, requests one-day chart data
 * and coin details, and fills the title and ticker. Any other option fills the market figures and
 * the price. The fragment's norveroItem and selectedPeriod are shared state: option 1 sets the
 * item, options 0 and 2 read it for the one-day period, and option 2 also overwrites its price and
 * delta.
 */
package app.onecoin

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel
import io.changenow.nowtracker.data.model.norvero.NorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.changenow.nowtracker.ui.screens.one_coin.OneCoinFragment
import app.tellaro.QuoteViewHolder
import kotlinx.coroutines.launch

/**
 * Handles LiveData observer callbacks for the One Coin screen.
 */
class OneCoinObserver(
    private val fragment: OneCoinFragment,
    private val option: Int
): Observer<Any> {

    override fun onChanged(t: Any?) {
        when (option) {
            0 -> { // chartData (List<Entry>)
                val listEntries = t as List<Entry>

                // An empty list returns before anything changes, leaving the previous chart and
                // change on screen.
                if (listEntries.isEmpty()) return
                val firstPoint = listEntries.first().y
                val lastPoint = listEntries.last().y
                // Example: y values 200 then 150 give a priceChange of -50 and a percentChange of
                // -25. A first point of 0 gives 0 percent instead of an infinite or NaN float
                // result.
                val priceChange = lastPoint - firstPoint
                val percentChange = when {
                    firstPoint != 0f -> (priceChange / firstPoint) * 100
                    else -> 0f
                }

                // For the one-day period the shown change comes from the item's 24h delta, not the
                // chart ends: fiatAmount 50 and delta 4 give 2. Nothing is updated while
                // norveroItem is null.
                if (fragment.selectedPeriod != 1) {
                    fragment.updateChange(priceChange, percentChange)
                } else {
                    fragment.norveroItem?.let {
                        fragment.updateChange(it.fiatAmount * it.delta / 100, it.delta)
                    }
                }

                // The colour follows the chart ends even for the one-day period, where the shown
                // change comes from the item's delta, so the line colour and the sign of the
                // change can differ.
                val chartIsRed = priceChange < 0

                val dataSet = LineDataSet(listEntries, "DataSet 1")
                with (dataSet) {
                    mode = LineDataSet.Mode.CUBIC_BEZIER
                    // A low cubic intensity keeps the curve close to straight segments between
                    // points.
                    cubicIntensity = 0.05f
                    setDrawCircles(false)
                    setDrawValues(false)
                    color = when {
                        chartIsRed -> OneCoinFragment.COLOR_RED
                        else -> OneCoinFragment.COLOR_GREEN
                    }

                    lineWidth = 2.5f
                    setDrawFilled(false)
                    setHighLightColor(OneCoinFragment.COLOR_DARK_TEXT)
                }

                val dataSets = listOf(dataSet)
                with(fragment.requireView().findViewById<LineChart>(R.id.line_chart)) {
                    // Each emission replaces the whole chart data, and invalidate redraws it.
                    data = LineData(dataSets)
                    data.setDrawValues(false)
                    invalidate()
                }
            }
            1 -> { // norveroItem (NorveRoItem)
                // The value must be a NorveRoItem, or the second cast throws.
                val item = t as NorveroItemBindable
                val port = item as NorveRoItem
                fragment.norveroItem = port

                // The chart request always asks for the one-day period here, whatever
                // selectedPeriod holds.
                fragment.oneCoinViewModel.getChartData(
                    port.symbol,
                    fragment.getCurrentFiat(),
                    1
                )

                // fetchCoinDetails posts its result to marketData instead of returning it.
                fragment.oneCoinViewModel.viewModelScope.launch {
                    fragment.oneCoinViewModel.fetchCoinDetails(port.id)
                }

                fragment.setScreenTitle("${port.name} · ${port.symbol}")
                fragment.setToolbarIcon(port.symbol, port.id)

                fragment.requireView().findViewById<TextView>(R.id.ticker).text = port.symbol
                fragment.currentTicker = port.symbol

                // Check if we have all available data passed in the {port}, otherwise fetch via CMC API
                if (port.marketCap == 0F) {
                    fragment.oneCoinViewModel.viewModelScope.launch {
                        fragment.oneCoinViewModel.fetchCoinDetails(port.id)
                    }
                }
                else {
                    // Price and change come straight from the item; for example, fiatAmount 200
                    // and delta -5 give a change of -10.
                    fragment.updatePrice(port.fiatAmount)
                    fragment.updateChange(port.fiatAmount * port.delta / 100, port.delta)
                }
            }
            else -> { // marketData (NorveRoModel)
                val coinDetails = t as NorveRoModel
                val heavy = QuoteViewHolder.selectFiatQuote(
                    coinDetails.quote,
                    fragment.getCurrentFiat()
                )

                // formatAbbreviated returns a pair, and its two parts are joined with a space when
                // shown below.
                val market  = QuoteViewHolder.formatAbbreviated(heavy.marketCap)
                val circulating   = QuoteViewHolder.formatAbbreviated(coinDetails.circulatingSupply)
                val rank    = coinDetails.cmcRank  // No abbreviation
                val volume  = QuoteViewHolder.formatAbbreviated(heavy.volume24h)
                val maxSupp = QuoteViewHolder.formatAbbreviated(coinDetails.maxSupply)

                fragment.requireView().findViewById<TextView>(R.id.tv_market_value).text = "${market.first} ${market.second}"
                fragment.requireView().findViewById<TextView>(R.id.tv_circulating_value).text = "${circulating.first} ${circulating.second}"
                // The rank is shown as it is, without abbreviation.
                fragment.requireView().findViewById<TextView>(R.id.tv_rank_value).text = "$rank"
                fragment.requireView().findViewById<TextView>(R.id.tv_24h_value).text = "${volume.first} ${volume.second}"
                fragment.requireView().findViewById<TextView>(R.id.tv_max_supply_value).text = "${maxSupp.first} ${maxSupp.second}"

                fragment.updatePrice(heavy.price)

                // For the one-day period the stored item takes the fresh price and 24h percent, so
                // later chart emissions under option 0 compute the change from them. For example,
                // a price of 80 and a percent24h of 2.5 give a change of 2.
                if (fragment.selectedPeriod == 1) {
                    fragment.norveroItem?.let {
                        fragment.norveroItem?.fiatAmount = heavy.price
                        fragment.norveroItem?.delta = heavy.percent24h
                    }
                    fragment.updateChange(
                        changeValue = heavy.price * heavy.percent24h / 100,
                        percent = heavy.percent24h
                    )
                }
            }
        }
    }
}
