/*
 * Robolectric tests of the analytics tab. One test seeds several positions and checks the rows,
 * pie slices and header as the header cycles through the ticker, storage and network groupings,
 * then checks that taps on a slice and on a row highlight each other. The other test checks that
 * an empty database shows the empty state, whose button opens the wallet editor. Helpers read the
 * chart's first data set and the coin list's laid-out rows.
 */
package io.changenow.nowtracker

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.ui.screens.analytics.AnalyticsFragment
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The tall screen lets all four rows be laid out, so each one has a holder to read.
 */
@Config(qualifiers = "h1000dp")
class AnalyticsTest : AppTest() {

    private fun openAnalytics() {
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_analytics
        waitUntil { currentFragment() is AnalyticsFragment }
    }

    private val chart get() = view<PieChart>(R.id.pieChart)
    private val header get() = view<TextView>(R.id.analytics_filter_label)

    private fun slices() = chart.data.getDataSetByIndex(0).entries.map { it as PieEntry }.map { "${it.label}=${it.y}" }

    private fun rows(): List<View> {
        val list = view<RecyclerView>(R.id.list_by_coin)
        // Rows that are not laid out have no holder and are dropped, so the result can be shorter
        // than the adapter count.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun rowTexts() = rows().map { row ->
        listOf(R.id.tv_ticker, R.id.tv_percent, R.id.tv_estimated).joinToString(" ") { row.findViewById<TextView>(it).text }
    }

    /** Taps the grouping header and waits for the groups of the next mode. */
    private fun switchGrouping(expected: List<String>) {
        header.performClick()
        waitUntil { rowTexts() == expected }
    }

    /** Drawn with real text measures, so that the rows' texts wrap as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun analyticsChartsGroupsSwitchesGroupingAndHighlights() {
        val btc = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh"
        server.ledger.fund("BTC", btc, "0.3")
        launchWith {
            addressDao().insertAddress(AddressRoom(address = btc, name = "Savings", ticker = "BTC", amount = 0.3f))
            nonAddressDao().insert(NonAddressRoom(name = "Cold", ticker = "BTC", family = "", amount = 0.1f))
            nonAddressDao().insert(NonAddressRoom(name = "Ether", ticker = "ETH", family = "", amount = 2f))
            nonAddressDao().insert(NonAddressRoom(name = "Ripple", ticker = "XRP", family = "", amount = 1000f))
            regexDao().insert(TokenRoom(address = "0x52908400098527886e0f7030069857d2e4169ee7",
                contract = "0xdac17f958d2ee523a2206206994597c13d831ec7", family = "ETH", name = "Tether", ticker = "USDT", amount = 300f))
            // a hidden wallet stays out of every grouping
            hiddenWalletDao().insert(HiddenWalletRoom(address = "L1", contract = "", family = "", name = "LTC", ticker = "LTC", amount = 3f, estimated = 210f))
        }
        openAnalytics()
        // Worked from the seeded prices: BTC 0.3 + 0.1 at 40000 is 16000, ETH 2 at 2000 is 4000,
        // XRP 1000 at 0.5 is 500 and USDT 300 at 1 is 300. Of the 20800 total these are about 77,
        // 19, 2 and 1 percent.
        val byTicker = listOf("BTC (77 %) $ 16000", "ETH (19 %) $ 4000", "XRP (2 %) $ 500", "USDT (1 %) $ 300")
        // The progress check also waits for the chart's load to end, not only for the rows.
        waitUntil { rowTexts() == byTicker && view<View>(R.id.pieChartProgress).visibility == View.GONE }
        assertEquals("Group by ticker", header.text)
        // each row reads whole in its share of the grid: name, share and amount on one line each
        assertTrue(rows().all { row -> listOf(R.id.tv_ticker, R.id.tv_percent, R.id.tv_estimated).all { row.findViewById<TextView>(it).lineCount == 1 } })
        // slices under 5 % carry no label
        assertEquals(listOf("BTC=16000.0", "ETH=4000.0", "=500.0", "=300.0"), slices())

        // By storage, the stored address's 12000 plus the token's 300 make the 12300 onchain; the
        // manual entries' 4000 + 4000 + 500 make the 8500 unknown.
        switchGrouping(listOf("Onchain wallets (59 %) $ 12300", "Unknown (41 %) $ 8500"))
        assertEquals("Group by storage", header.text)
        // By network, only the token with family ETH goes to ETH & tokens (300), and the other
        // 20500 goes to Others.
        switchGrouping(listOf("Others (99 %) $ 20500", "ETH & tokens (1 %) $ 300"))
        assertEquals("Group by network", header.text)
        switchGrouping(byTicker)
        // Going from two network slices back to four shows the ticker data is drawn before the
        // tap.
        waitUntil { slices().size == 4 }

        // a tap on the ETH slice (clockwise from the top, after BTC's 277 degrees) highlights ETH's row
        val r = minOf(chart.width, chart.height) / 4f
        // The point lies 30 degrees above the left horizontal, 300 degrees clockwise from the top,
        // at a quarter of the smaller side from the centre. That falls inside ETH's span of about
        // 277 to 346 degrees.
        val x = chart.width / 2f - 0.866f * r
        val y = chart.height / 2f - 0.5f * r
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        // ETH is the second row, and its tint turning to the highlight colour marks the match.
        waitUntil { rows().size == 4 && rows()[1].backgroundTintList?.defaultColor == Color.rgb(255, 199, 0) }
        // and a tap on a row highlights its slice
        rows()[0].performClick()
        // Row 0 is BTC, whose slice entry has x 0.
        waitUntil { chart.highlighted?.x == 0f }
    }

    @Test
    fun emptyAnalyticsLeadsToAddingAWallet() {
        // An empty store block opens the app on a fresh database with no positions.
        launchWith { }
        openAnalytics()
        waitUntil { view<View>(R.id.cl_empty_state).visibility == View.VISIBLE }
        view<View>(R.id.button_add_wallet).performClick()
        waitUntil { currentFragment() is BrineTixFragment }
        // Opening the editor from analytics also moves the bottom navigation to the wallets tab.
        assertEquals(R.id.navigation_wallets_list, view<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }
}
