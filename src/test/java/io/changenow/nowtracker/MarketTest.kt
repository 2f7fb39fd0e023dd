/*
 * Drives the market tab, coin search, the single-coin screen and its chart periods through the
 * running app, with prices and histories served by `server.market`. The helpers `market` and
 * `openCoin` wait on the list's adapter and the chart's data instead of fixed delays. So each test
 * first changes server state (a coin's price, added coins, daily closes, the server URL setting)
 * and then navigates or refreshes. `calls` counts the server's logged request lines that contain a
 * query string, which lets a test show that each chart period fetched exactly once.
 */
package io.changenow.nowtracker

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.wallet.GetWalletDialogFragment
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment
import io.changenow.nowtracker.ui.screens.one_coin.OneCoinFragment
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer
import org.robolectric.Shadows.shadowOf

class MarketTest : AppTest() {

    /** Opens the market tab and waits until its list holds [coins] rows, the first being [first]. */
    private fun market(coins: Int = 5, first: String = "40000"): RecyclerView {
        tab(R.id.navigation_norvero)
        assertTrue(currentFragment() is NorveroFragment)
        val list = view<RecyclerView>(R.id.listOfCurrencies)
        // Both conditions are needed: the count alone can match a list still showing old prices.
        // Checking row 0's fiat amount lets a caller wait for a new value such as 41000 after a
        // refresh. `findViewHolderForAdapterPosition` returns null until the row is laid out,
        // hence the safe call.
        waitUntil { list.adapter!!.itemCount == coins && list.findViewHolderForAdapterPosition(0)?.let { text(it.itemView, R.id.tv_fiat_amount) } == first }
        return list
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * `toList` copies the request log before counting, so the count runs over a snapshot taken at
     * that moment.
     */
    private fun calls(query: String) = server.calls.toList().count { it.contains(query) }

    /**
     * Throws a NullPointerException when row `i` has no view holder yet, so callers first wait
     * through `market`.
     */
    private fun row(list: RecyclerView, i: Int, id: Int) = text(list.findViewHolderForAdapterPosition(i)!!.itemView, id)

    /** Opens the coin at [index] of the market list and waits for its chart. */
    private fun openCoin(index: Int): View {
        launch()
        // Clicking a row opens `OneCoinFragment`. `idle` lets the navigation settle before the
        // cast below.
        market().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        val screen = (currentFragment() as OneCoinFragment).requireView()
        // The chart's data stays null until the history answer is drawn, so non-null data marks
        // the screen as loaded.
        waitUntil { screen.findViewById<LineChart>(R.id.line_chart).data != null }
        return screen
    }

    @Test
    fun marketListShowsTheServersCoins() {
        launch()
        val list = market()
        // Row 0 as served: price 40000 USD, day change 2.50 %, and the market cap split into an
        // amount and a unit.
        assertEquals(listOf("BTC", "40000", "USD", "2.50 %", "MCap 40.000", "Bn"),
            listOf(R.id.tv_ticker, R.id.tv_fiat_amount, R.id.tv_fiat_ticker, R.id.tv_delta, R.id.tv_cap_amount, R.id.tv_cap_ticker).map { row(list, 0, it) })
        assertEquals("-1.50 %", row(list, 1, R.id.tv_delta))
        // Changing the server's price shows only after a refresh. `market(first = "41000")` waits
        // until row 0 displays it.
        server.market.coins["BTC"]!!.usdPrice = 41000.0
        pullToRefresh()
        market(first = "41000")
    }

    @Test
    fun pullToRefreshLoadsTheListAfterAFailedLoad() {
        // The current setting is kept so it can be restored. Pointing it at port 1 on localhost
        // makes the first load fail, and the test waits on the view model's `errorState` rather
        // than on a view.
        val stub = System.getProperty(StubServer.SETTING)
        System.setProperty(StubServer.SETTING, "http://127.0.0.1:1/")
        launch()
        tab(R.id.navigation_norvero)
        waitUntil { (currentFragment() as NorveroFragment).norveroViewModel.errorState.value == true }
        // The working URL is restored before the pull, so the retry must fill the list with the
        // usual 5 coins.
        System.setProperty(StubServer.SETTING, stub)
        pullToRefresh()
        market()
    }

    /** Pages of 50 follow each other, also after the fiat changed; prices and caps are in that fiat. */
    @Test
    fun marketPagesThroughAllCoinsInTheChosenFiat() {
        // 55 added coins on top of the 5 already served make 60, more than one page of 50, so a
        // second page must load.
        for (i in 1..55) server.market.addCoin(5000 + i, "Coin $i", "C$i", 1.0)
        launch()
        market(coins = 60)
        tab(R.id.navigation_settings)
        // The settings list has 8 rows once built. `idle` then lets them be laid out so
        // `getChildAt` can find the fiat row by its title.
        waitUntil { (view<RecyclerView>(R.id.rv_settings).adapter?.itemCount ?: 0) == 8 }
        idle()
        val settings = view<RecyclerView>(R.id.rv_settings)
        (0 until settings.childCount).map { settings.getChildAt(it) }
            .first { text(it, R.id.tv_title) == activity.getString(R.string.settings_fiat_spinner) }.performClick()
        // 10 fiat currencies are offered; the query "jpy" narrows them to one row.
        waitUntil { view<RecyclerView>(R.id.rv_fiat_currencies).adapter!!.itemCount == 10 }
        view<SearchView>(R.id.search_language).setQuery("jpy", false)
        waitUntil { view<RecyclerView>(R.id.rv_fiat_currencies).childCount == 1 }
        view<RecyclerView>(R.id.rv_fiat_currencies).getChildAt(0).performClick()
        idle()
        // Choosing JPY reloads all 60 coins in that fiat: the first price becomes 6000000 and the
        // cap 6.0000 T.
        val list = market(coins = 60, first = "6000000")
        assertEquals(listOf("JPY", "MCap 6.0000", "T"), listOf(R.id.tv_fiat_ticker, R.id.tv_cap_amount, R.id.tv_cap_ticker).map { row(list, 0, it) })
    }

    @Test
    fun searchFindsCoinsByNameOrTickerAndOpensOne() {
        launch()
        market()
        view<View>(R.id.open_search).performClick()
        val results = view<RecyclerView>(R.id.searchCurrencies)
        // Maps each adapter position to its ticker, or null while that row is not laid out, so the
        // waits below retry until every row is bound.
        fun found() = (0 until results.adapter!!.itemCount).map { results.findViewHolderForAdapterPosition(it)?.let { h -> text(h.itemView, R.id.tv_ticker) } }
        view<SearchView>(R.id.searchView).setQuery("Eth", false)
        // A query matches names as well as tickers, regardless of case: "Eth" yields ETH and USDT,
        // in that order.
        waitUntil { found() == listOf("ETH", "USDT") }
        view<SearchView>(R.id.searchView).setQuery("ltc", false)
        waitUntil { found() == listOf("LTC") }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val coin = currentFragment() as OneCoinFragment
        assertEquals("LTC", coin.currentTicker)
        // A search result carries no price: the coin screen asks the market for it.
        waitUntil { text(coin.requireView(), R.id.tv_price) == "$ 70" }
    }

    @Test
    fun coinScreenShowsPriceDetailsAndDayChart() {
        val screen = openCoin(1)
        // Rank is waited on by itself, because a loaded chart does not imply the details are
        // shown.
        waitUntil { text(screen, R.id.tv_rank_value) == "2" }
        // ETH at 2000 with a day change of -30, and 30 is 1.50 % of 2000.
        assertEquals(listOf("$ 2000", "$ -30 (-1.50 %)", "2.0000 Bn"),
            listOf(R.id.tv_price, R.id.tv_change, R.id.tv_market_value).map { text(screen, it) })
        // The one-day view holds 25 points; its hourly request, checked at the end of the period
        // test, asks for limit=24.
        assertEquals(25, screen.findViewById<LineChart>(R.id.line_chart).data.getDataSetByIndex(0).entryCount)
    }

    /** Each period asks for its own history; past one day the change is the chart's first-to-last. */
    @Test
    fun chartPeriodsLoadTheirHistoryAndChange() {
        // Rounds the server's clock down to a multiple of 86400 seconds, so daily history starts
        // on a day boundary.
        server.market.nowSeconds -= server.market.nowSeconds % 86400
        // With closes 1000 then 2000, every multi-day period shows 2000 - 1000 = $ 1000, which is
        // 100.00 % of 1000.
        server.market.coins["ETH"]!!.dailyCloses.addAll(listOf(1000.0, 2000.0))
        val screen = openCoin(1)
        val chart = screen.findViewById<LineChart>(R.id.line_chart)
        for ((period, query) in listOf(R.id.tv_period_7days to "histoday?fsym=ETH&tsym=USD&api_key=YOUR_CRYPTOCOMPARE_API_KEY&limit=7&aggregate=1&allData=false",
                R.id.tv_period_30days to "limit=30&aggregate=1&allData=false", R.id.tv_period_90days to "limit=90&aggregate=1&allData=false",
                R.id.tv_period_year to "limit=91&aggregate=4&allData=false", R.id.tv_period_all to "allData=true")) {
            // Each click replaces the chart's data object, so an identity check detects the reload
            // even when the values are the same.
            val before = chart.data
            screen.findViewById<View>(period).performClick()
            waitUntil { chart.data !== before }
            // Exactly one request per period, matched by its query. The year view asks for 91
            // points aggregated by 4, and the full view for allData=true; the query doubles as the
            // failure message.
            assertEquals(query, 1, calls(query))
            assertEquals("$ 1000 (100.00 %)", text(screen, R.id.tv_change))
        }
        screen.findViewById<View>(R.id.tv_period_one_day).performClick()
        // The hourly history was fetched once when the screen opened, so returning to one day
        // makes the count 2. The change then goes back to the day's -30 (-1.50 %) rather than the
        // chart's first-to-last.
        waitUntil { calls("histohour?fsym=ETH&tsym=USD&api_key=YOUR_CRYPTOCOMPARE_API_KEY&limit=24&aggregate=1") == 2 }
        waitUntil { text(screen, R.id.tv_change) == "$ -30 (-1.50 %)" }
    }

    /** The dialog's button opens the store app, or the store's web page where no store app is installed. */
    @Test
    fun getWalletSendsToTheStore() {
        val screen = openCoin(0)
        // Each call opens the dialog again, confirms it and returns the intent the activity tried
        // to start. The dialog is found in the fragment manager under the tag
        // GetWalletDialogFragment.
        fun getWallet(): Intent {
            screen.findViewById<View>(R.id.btn_get_wallet).performClick()
            idle()
            val dialog = currentFragment().parentFragmentManager.findFragmentByTag("GetWalletDialogFragment") as GetWalletDialogFragment
            dialog.requireView().findViewById<View>(R.id.button_positive).performClick()
            idle()
            return shadowOf(activity).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }
        }
        // Activity checks are still off, so the first intent is recorded with the market: scheme
        // as it is.
        assertEquals("market://details?id=com.crypto.multiwallet", getWallet().dataString)
        // With `checkActivities(true)`, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves. The market link then fails, and after `installBrowser` the app's retry
        // with the web page link is the one started.
        shadowOf(activity.application).checkActivities(true)
        installBrowser()
        assertEquals("http://play.google.com/store/apps/details?id=com.crypto.multiwallet", getWallet().dataString)
    }

    @Test
    fun addToPortfolioOpensTheWalletFormWithTheCoin() {
        val screen = openCoin(1)
        // The add-address button switches the bottom navigation to the wallets tab and opens the
        // wallet form there.
        screen.findViewById<View>(R.id.btn_add_address).performClick()
        idle()
        val form = currentFragment() as BrineTixFragment
        assertEquals(R.id.navigation_wallets_list, view<BottomNavigationView>(R.id.nav_view).selectedItemId)
        // the coin comes with its own name, not another coin's
        assertEquals("ETH" to "Ethereum", form.binding.coinChooser.ticker to form.binding.coinChooser.label)
    }
}
