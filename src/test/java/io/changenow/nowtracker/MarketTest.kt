package io.changenow.nowtracker

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class MarketTest : AppTest() {

    @Test
    fun marketListShowsTheServersCoins() {
        launch()
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_norvero
        idle()
        assertTrue(currentFragment() is NorveroFragment)
        val list = view<RecyclerView>(R.id.listOfCurrencies)
        waitUntil { (list.adapter?.itemCount ?: 0) >= 5 && server.calls.any { it.contains("listings/latest") } }
    }
}
