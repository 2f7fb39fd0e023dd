/*
 * Drives the settings screens end to end under Robolectric, asserting on visible rows, started
 * intents, stored data and the analytics events held in memory. Most tests go through
 * openSettings, which waits for the eight settings rows before tapSetting looks any of them up by
 * title. Database rows are seeded through io, which runs DAO calls on the IO dispatcher and blocks
 * until they finish. Both event lists are emptied before each test, so each test's event
 * assertions see only what that test caused.
 */
package io.changenow.nowtracker

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletEditorBinding
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.ui.screens.about.AboutFragment
import io.changenow.nowtracker.ui.screens.data_privacy.DataPrivacyFragment
import io.changenow.nowtracker.ui.screens.fiat_currency.FiatCurrencyFragment
import io.changenow.nowtracker.ui.screens.wallet.WalletFragment
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment
import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zendesk.messaging.MessagingActivity

class SettingsTest : AppTest() {

    /**
     * Non-null asserted, so reading it before the app has created the database throws. That is why
     * every io call here comes after launch or openSettings.
     */
    private val db get() = AppDatabase.instance!!
    /**
     * A getter, so each read takes a fresh list of event names in logging order.
     */
    private val events get() = Amplitude.getInstance().events.map { it.name }
    /**
     * Robolectric shadow of the system ConnectivityManager. Flipping its default-network flag
     * makes the app see itself as offline or online.
     */
    private val cm get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))

    /** No analytics event logged yet. */
    @Before
    fun noEvents() {
        // The Amplitude client is a process-wide singleton, so without this its events would carry
        // over from earlier tests.
        Amplitude.getInstance().events.clear()
        FirebaseAnalytics.events.clear()
    }

    /**
     * Runs the block with the database as receiver on Dispatchers.IO. It blocks the test thread
     * until the block returns, so the seeded rows exist before the next UI step.
     */
    private fun <T> io(block: suspend AppDatabase.() -> T): T = runBlocking(Dispatchers.IO) { db.block() }

    private fun openSettings() {
        launch()
        tab(R.id.navigation_settings)
        // The settings adapter holds eight rows. The idle afterwards lets the RecyclerView lay
        // them out so that rows can find them.
        waitUntil { (view<RecyclerView>(R.id.rv_settings).adapter?.itemCount ?: 0) == 8 }
        idle()
    }

    /**
     * Returns only the children currently attached to the RecyclerView, in screen order. Adapter
     * items that are not laid out are missing.
     */
    private fun rows(list: Int) = view<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun tapSetting(title: Int) {
        val text = activity.getString(title)
        // Matches the localized title shown in each row. first throws if no laid-out row carries
        // it, and the idle lets the resulting screen or dialog settle.
        rows(R.id.rv_settings).first { it.findViewById<TextView>(R.id.tv_title).text == text }.performClick()
        idle()
    }

    /**
     * Looks the dialog up by tag in the fragment manager that holds the current screen. It is null
     * before the dialog is shown and after it is dismissed.
     */
    private fun dialog(tag: String) = currentFragment().parentFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun lastStarted(): Intent = shadowOf(activity.application).nextStartedActivity

    private fun openFiatList(): RecyclerView {
        openSettings()
        tapSetting(R.string.settings_fiat_spinner)
        assertTrue(currentFragment() is FiatCurrencyFragment)
        // Waits for all ten currencies, so later searches filter a complete list.
        return view<RecyclerView>(R.id.rv_fiat_currencies).also { list -> waitUntil { list.adapter!!.itemCount == 10 } }
    }

    /** Types into the search field and returns the tickers of the rows left. */
    private fun search(query: String): List<String> {
        // submit=false only changes the query text. The three idles give filtering and relayout
        // time before the rows are read.
        view<SearchView>(R.id.search_language).setQuery(query, false)
        repeat(3) { idle() }
        return rows(R.id.rv_fiat_currencies).map { it.findViewById<TextView>(R.id.tv_ticker).text.toString() }
    }

    /**
     * A currency counts as marked when its picked_item view is shown, meaning it and all its
     * ancestors are visible.
     */
    private fun marked() = rows(R.id.rv_fiat_currencies).filter { it.findViewById<View>(R.id.picked_item).isShown }
        .map { it.findViewById<TextView>(R.id.tv_ticker).text.toString() }

    @Test
    fun pickedFiatRepricesThePortfolio() {
        val list = openFiatList()
        // Seeded after the list is open, so the portfolio valued after the pick includes this 2
        // BTC holding.
        io { nonAddressDao().insert(NonAddressRoom(name = "Cold", ticker = "BTC", family = "BTC", amount = 2f)) }
        assertEquals(listOf("EUR"), search("eur"))
        // After the search, EUR is the only row left at position 0.
        list.getChildAt(0).performClick()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on settings, the currency row's ticker text becomes "EUR €" once the pick is saved.
        waitUntil { rows(R.id.rv_settings).any { it.findViewById<TextView>(R.id.tv_ticker).text == "EUR €" } }
        tab(R.id.navigation_wallets_list)
        // 2 BTC at 36800 EUR each gives € 73600.00, shown with two decimals.
        waitUntil { activity.toolbarLayout.balanceTitle.text == "€ 73600.00" }
        // Shows that repricing asked the server for the BTC price in EUR.
        assertTrue(server.calls.any { it.contains("data/price?fsym=BTC&tsyms=EUR") })
        // The whole flow logs exactly one event, from the settings tap.
        assertEquals(listOf("Clicked on Default Currency"), events)
    }

    @Test
    fun fiatSearchMatchesNameOrTickerAndMarksThePick() {
        openFiatList()
        // USD is marked before any pick is made.
        assertEquals(listOf("USD"), marked())
        // "POUND" matches no ticker, so this checks matching on the currency name, regardless of
        // letter case.
        assertEquals(listOf("GBP"), search("POUND"))
        assertEquals(listOf("JPY"), search("jp"))
        assertEquals(emptyList<String>(), search("zzz"))
        // An empty query restores the full list of ten.
        search("")
        assertEquals(10, view<RecyclerView>(R.id.rv_fiat_currencies).adapter!!.itemCount)
        assertEquals(listOf("SEK"), search("sek"))
        // single() fails unless exactly one row is left.
        rows(R.id.rv_fiat_currencies).single().performClick()
        idle()
        assertEquals(listOf("SEK"), marked())
        // The pick is persisted under pref_selected_fiat in the "portfolio" preferences file (mode
        // 0 is private).
        assertEquals("SEK", RuntimeEnvironment.getApplication().getSharedPreferences("portfolio", 0).getString("pref_selected_fiat", null))
    }

    @Test
    fun dataPrivacyPageOpens() {
        openSettings()
        tapSetting(R.string.settings_data_privacy_item)
        assertTrue(currentFragment() is DataPrivacyFragment)
        // The toolbar title switches to the page's own title.
        assertEquals(activity.getString(R.string.title_data_privacy), activity.toolbarLayout.toolbar.title)
    }

    @Test
    fun aboutListsTheFaqAndExpandsAnAnswer() {
        openSettings()
        tapSetting(R.string.settings_about_item)
        assertTrue(currentFragment() is AboutFragment)
        val list = view<RecyclerView>(R.id.rv_abouts)
        // The FAQ holds ten entries.
        assertEquals(10, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        assertEquals(activity.getString(R.string.faq1_title), first.findViewById<TextView>(R.id.tv_question).text)
        first.performClick()
        idle()
        // The child is read again after the idle, and the tapped question's answer is now shown.
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tv_answer).isShown)
    }

    @Test
    fun contactSupportOpensTheChat() {
        // Cleared first because lastShown is static and would otherwise hold a chat from an
        // earlier test.
        MessagingActivity.lastShown = null
        openSettings()
        tapSetting(R.string.settings_contact_us_item)
        val shown = MessagingActivity.lastShown!!
        // The chat opens with one engine and the pre-chat form turned off.
        assertEquals(1, shown.engines.size)
        assertFalse(shown.configurations.single().preChatFormEnabled)
        assertEquals(listOf("Clicked on Contact Us"), events)
    }

    @Test
    fun rateUsOpensTheStorePage() {
        openSettings()
        tapSetting(R.string.settings_contact_rate_us)
        // The store link targets the app's own package id.
        assertEquals("market://details?id=io.changenow.nowtracker", lastStarted().dataString)
        assertEquals(listOf("Clicked on Rate Us"), events)
    }

    @Test
    fun linkRowsOpenTheCompanionAppAndTheSite() {
        openSettings()
        installBrowser()
        view<View>(R.id.ll_donload_app).performClick()
        // The download row opens the store page of a different package.
        assertEquals("market://details?id=com.crypto.multiwallet", lastStarted().dataString)
        view<View>(R.id.ll_open_site).performClick()
        // The site row opens the URL from the site_url resource.
        assertEquals(activity.getString(R.string.site_url), lastStarted().dataString)
    }

    @Test
    fun storeLinksFallBackToTheWebPageWithoutAStoreApp() {
        openSettings()
        installBrowser()
        // With checkActivities on, Robolectric only starts intents that some installed activity
        // handles. With no store app the market: links fail, so each one falls back to the http
        // store page for the same package.
        shadowOf(activity.application).checkActivities(true)
        tapSetting(R.string.settings_contact_rate_us)
        assertEquals("http://play.google.com/store/apps/details?id=io.changenow.nowtracker", lastStarted().dataString)
        view<View>(R.id.ll_donload_app).performClick()
        assertEquals("http://play.google.com/store/apps/details?id=com.crypto.multiwallet", lastStarted().dataString)
    }

    @Test
    fun clearDataWipesEveryWalletOnlyAfterConfirming() {
        openSettings()
        // Seeds one row in each of the six stores that clearing must empty: addresses, manual
        // holdings, tokens, hidden wallets, and an exchange connection with one position.
        io {
            addressDao().insertAddress(AddressRoom(address = "bc1qxyz", name = "BTC", ticker = "BTC"))
            nonAddressDao().insert(NonAddressRoom(name = "Cold", ticker = "ETH", family = "ETH", amount = 1f))
            regexDao().insert(TokenRoom(address = "0xabc", contract = "0xdac", family = "ETH", name = "Tether", ticker = "USDT"))
            hiddenWalletDao().insert(HiddenWalletRoom(address = "L1", contract = "", family = "LTC", name = "LTC", ticker = "LTC"))
            // The connection's generated id comes back as a Long, and the position refers to it as
            // an Int.
            val id = positionDao.insertConnection(ExchangeConnectionRoom(name = "b", apikey = "k", secretkey = "s",
                exchangeType = ExchangeType.BINANCE, lastUpdate = null, passphrase = null))
            positionDao.insertPositionBlocking(PositionOnExchangeConnectionRoom(connection_id = id.toInt(), name = "XRP", ticker = "XRP", family = "XRP", amount = 3f))
        }
        // Returns the row counts per store, in the same order as the seeding above.
        fun stored() = io { listOf(addressDao().getAllAddresses(), nonAddressDao().getAll(), regexDao().getAll(),
            hiddenWalletDao().getAll(), positionDao.getAllConnections(), positionDao.getPositionsByHidden(false)).map { it.size } }
        tapSetting(R.string.settings_clear_data_item)
        // Cancelling must leave every store untouched.
        dialog("ClearDataDialogFragment")!!.requireView().findViewById<TextView>(R.id.button_negative).performClick()
        idle()
        assertEquals(listOf(1, 1, 1, 1, 1, 1), stored())
        tapSetting(R.string.settings_clear_data_item)
        dialog("ClearDataDialogFragment")!!.requireView().findViewById<TextView>(R.id.button_positive).performClick()
        // Polled until confirming has emptied all six stores.
        waitUntil { stored() == listOf(0, 0, 0, 0, 0, 0) }
        // The dialog is gone after confirming.
        assertEquals(null, dialog("ClearDataDialogFragment"))
        tab(R.id.navigation_wallets_list)
        // The wallet list then shows its empty state.
        waitUntil { view<View>(R.id.cl_empty_state).isShown }
        // The event is logged on each opening of the dialog, whichever button is pressed, so two
        // taps give two events.
        assertEquals(listOf("Clicked on Clear My Data", "Clicked on Clear My Data"), events)
    }

    @Test
    fun retryDialogAfterANetworkErrorReloads() {
        // Launched without opening settings. The seeded 1 BTC holding needs a price before it can
        // be valued.
        launch()
        io { nonAddressDao().insert(NonAddressRoom(name = "Cold", ticker = "BTC", family = "BTC", amount = 1f)) }
        // The app goes offline before the analytics tab loads, so loading fails and the retry
        // dialog appears without any price request.
        cm.setDefaultNetworkActive(false)
        tab(R.id.navigation_analytics)
        waitUntil { dialog("RetryDialogFragment")?.view != null }
        assertTrue(server.calls.none { it.contains("data/price") })
        cm.setDefaultNetworkActive(true)
        // Back online, retry reloads the data. The dialog closes, and 1 BTC at $40000 gives $
        // 40000.00.
        dialog("RetryDialogFragment")!!.requireView().findViewById<TextView>(R.id.retry_button).performClick()
        waitUntil { dialog("RetryDialogFragment") == null && activity.toolbarLayout.balanceTitle.text == "$ 40000.00" }
    }

    @Test
    fun mainActionsRecordTheirAnalyticsEvents() {
        launch()
        // Opens the wallet editor. The next steps switch it to the manual tab and save an amount
        // of 2.
        view<View>(R.id.button_add_wallet).performClick()
        idle()
        val edit = currentFragment() as BrineTixFragment
        (edit.binding as WalletEditorBinding).manualTab.performClick()
        // Only the amount is set, and the event below shows the ticker defaulted to BTC.
        edit.binding.targetField.text = "2"
        view<View>(R.id.btn_save).performClick()
        // Waits for the return to the list and for the Firebase event logged on save.
        waitUntil { currentFragment() is WalletListFragment && FirebaseAnalytics.events.isNotEmpty() }
        val list = view<RecyclerView>(R.id.listOfAddresses)
        // The first row must be bound before its click target can be found.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_main).performClick()
        waitUntil { currentFragment() is WalletFragment }
        assertEquals(listOf("add_wallet"), FirebaseAnalytics.events.map { it.name })
        // The add event carries the entry type and the ticker as params.
        assertEquals("add_wallet_manual BTC", FirebaseAnalytics.events[0].params.run { getString("add_wallet_type") + " " + getString("add_wallet_ticker") })
        // Add Wallet is logged twice during the add flow, then one more event is logged for
        // opening the wallet.
        assertEquals(listOf("Clicked on Add Wallet", "Clicked on Add Wallet", "Clicked on the Wallet"), events)
    }
}
