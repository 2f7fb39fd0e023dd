package io.changenow.nowtracker

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.ConnectionsInfoDialogFragment
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddFragment
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionEditFragment
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsListFragment
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.UnsuccessfulApiRequest
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment
import io.changenow.nowtracker.ui.screens.wallet_edit.InputMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** Exchange connections (J27-J32) against the stand-in exchanges, which check every request's signature. */
class ExchangeTest : AppTest() {

    /**
     * The secret is kept in Base64 form, and the same value serves as the secret for each exchange
     * account in everyRegisteredExchangeSignsItsBalanceCall.
     */
    private val krakenSecret = Base64.getEncoder().encodeToString("kraken-secret+bytes/1".toByteArray())
    /**
     * A getter, so it reaches the database instance only after launch() has created it.
     */
    private val dao get() = AppDatabase.instance!!.positionDao
    /**
     * Runs a suspending DAO call to completion on Dispatchers.IO, keeping database work off the
     * main looper the UI runs on.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }
    private fun connections() = io { dao.getAllConnections() }
    /**
     * Positions keyed by ticker; if two rows shared a ticker, associate would keep only the last.
     */
    private fun positions(id: Int) = io { dao.getPositionsByConnectionAndHidden(id, false) }.associate { it.ticker to it }
    /**
     * Collects the text of every TextView under a view, depth-first; EditText is a TextView, so
     * field contents are included.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun connection(name: String, type: ExchangeType, key: String, secret: String) =
        ExchangeConnectionRoom(0, name, key, secret, type, null, null).also { c -> c.id = io { dao.insertConnection(c) }.toInt() }

    /** Settings -> Exchange connections, after seed() stored what the test starts from. */
    private fun openConnectionsList(seed: () -> Unit = {}): ExchangeConnectionsListFragment {
        launch()
        // seed runs after launch, which creates the database the DAO needs, and before the list
        // opens, so the list loads the seeded rows.
        seed()
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        idle()
        val rows = view<RecyclerView>(R.id.rv_settings)
        // Adapter position 1 of the settings list is the exchange connections row; the wait covers
        // the list filling asynchronously.
        waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        return currentFragment() as ExchangeConnectionsListFragment
    }

    private fun row(list: ExchangeConnectionsListFragment, name: String): View {
        val rows = list.binding.connectionsRecycler
        // Waits until an attached row shows the name, because the list loads from the database
        // asynchronously; the first matching row is returned.
        waitUntil { (0 until rows.childCount).any { name in texts(rows.getChildAt(it)) } }
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in texts(it) }
    }

    private fun openAddScreen(): ExchangeConnectionAddFragment {
        openConnectionsList()
        view<View>(R.id.connections_add_connection_label).performClick()
        idle()
        return currentFragment() as ExchangeConnectionAddFragment
    }

    /** Taps the key field's QR icon and answers the QR screen (DecoderActivity) with the code read. */
    private fun scanQr(add: ExchangeConnectionAddFragment, code: String) {
        // The icon in the right area of the key field starts the QR screen for a result; the test
        // answers it with the code under the extra QR_CODE_RESULT.
        add.binding.apiKeyField.binding!!.rightArea.performClick()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals("io.changenow.nowtracker.ui.screens.common.DecoderActivity", scan.intent.component!!.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("QR_CODE_RESULT", code))
    }

    @Test
    fun j27_addKrakenFromSettingsWithScannedKey() {
        // Balances are kept under the exchange's own tickers, such as XXBT, and positions are
        // stored under those same tickers.
        server.exchanges.open("api.kraken.com", "kkey", krakenSecret).balances.apply { put("XXBT", "0.5"); put("USDT", "100.0") }
        val add = openAddScreen()
        // The chooser opens on a touch-up event at (5, 5), not on a click, so the event is built
        // by hand.
        add.binding.exchangeChooser.binding.rootLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_tck)
        // Seven entries, one per registered plugin, the same count as the host map in
        // everyRegisteredExchangeSignsItsBalanceCall.
        assertEquals(7, picker.adapter!!.itemCount)
        (0 until picker.childCount).map { picker.getChildAt(it) }.first { "Kraken" in texts(it) }.performClick()
        assertEquals(ExchangeType.KRAKEN, add.binding.exchangeChooser.type)
        scanQr(add, "kraken://apikey?key=kkey&secret=$krakenSecret")
        assertEquals("kkey" to krakenSecret, add.binding.apiKeyField.text to add.binding.secretKeyField.text)
        add.binding.nameField.text = "Main"
        add.binding.addButton.performClick()
        waitUntil { currentFragment() is ExchangeConnectionsListFragment }
        row(currentFragment() as ExchangeConnectionsListFragment, "Main")
        val saved = connections().single()
        assertEquals(ExchangeType.KRAKEN, saved.exchangeType)
        // Waiting on the USDT estimate of 100 shows that the sync after saving has both stored and
        // priced the positions.
        waitUntil { positions(saved.id)["USDT"]?.estimated == 100f }
        assertEquals(0.5f, positions(saved.id)["XXBT"]!!.amount)
    }

    @Test
    fun j28_krakenDeepLinkFillsTheConnectionFormWhichSaves() {
        server.exchanges.open("api.kraken.com", "kkey", krakenSecret).balances["XXBT"] = "1.5"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kraken://apikey?key=kkey&secret=$krakenSecret"))
        // The deep link must resolve to AppActivity through the manifest, not only work when
        // started directly.
        assertEquals(AppActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        controller = Robolectric.buildActivity(AppActivity::class.java, link).setup()
        idle()
        val form = currentFragment() as BrineTixFragment
        assertEquals(InputMode.CONNECTION, form.brineTixViewModel.mode.value)
        assertEquals(ExchangeType.KRAKEN, form.binding.exchangeChooser.type)
        // On this form priceField holds the key and addressField the secret.
        assertEquals("kkey" to krakenSecret, form.binding.priceField.text to form.binding.addressField.text)
        form.binding.saveButton.performClick()
        waitUntil { connections().isNotEmpty() }
        val saved = connections().single()
        // With no name typed, the connection is saved under the name Kraken.
        assertEquals(listOf("Kraken", "kkey", krakenSecret), listOf(saved.name, saved.apikey, saved.secretkey))
        waitUntil { positions(saved.id)["XXBT"]?.amount == 1.5f }
    }

    @Test
    fun j29_listSyncsOneOrAllAndStoresAutoSync() {
        server.exchanges.open("api.binance.com", "bkey", "bsecret").balances["LTC"] = "3"
        server.exchanges.open("api.kraken.com", "kkey", krakenSecret).balances["XETH"] = "0.25"
        lateinit var binance: ExchangeConnectionRoom
        lateinit var kraken: ExchangeConnectionRoom
        val list = openConnectionsList {
            binance = connection("My Binance", ExchangeType.BINANCE, "bkey", "bsecret")
            kraken = connection("My Kraken", ExchangeType.KRAKEN, "kkey", krakenSecret)
        }
        row(list, "My Binance").findViewById<View>(R.id.ic_exchange_connection_sync_icon).performClick()
        // The row's own sync icon syncs only that connection: 3 LTC is estimated at 210, and the
        // row then shows some text containing a digit.
        waitUntil { positions(binance.id)["LTC"]?.estimated == 210f && texts(row(list, "My Binance")).any { it.any(Char::isDigit) } }
        // The KRAKEN connection stays unsynced until the list's sync button is pressed.
        assertTrue(positions(kraken.id).isEmpty())
        list.binding.syncButton.performClick()
        waitUntil { positions(kraken.id)["XETH"]?.amount == 0.25f }
        list.binding.autoSyncToggle.performClick()
        assertTrue(list.binding.autoSyncToggle.isChecked)
        // The toggle state is stored at once in the portfolio preferences under
        // connectionsAutoSyncEnabled.
        assertTrue(activity.getSharedPreferences("portfolio", 0).getBoolean("connectionsAutoSyncEnabled", false))
    }

    @Test
    fun j30_editRekeysAndRepulls() {
        server.exchanges.open("api.binance.com", "newkey", "newsecret").balances["BTC"] = "0.1"
        lateinit var old: ExchangeConnectionRoom
        val list = openConnectionsList { old = connection("Old", ExchangeType.BINANCE, "oldkey", "oldsecret") }
        row(list, "Old").performClick()
        idle()
        val edit = currentFragment() as ExchangeConnectionEditFragment
        // Waits for the stored key to appear so the edit starts from the loaded connection.
        waitUntil { edit.binding.apiKeyField.text == "oldkey" }
        edit.binding.apiKeyField.text = "newkey"
        edit.binding.secretKeyField.text = "newsecret"
        edit.binding.saveButton.performClick()
        waitUntil { currentFragment() is ExchangeConnectionsListFragment }
        // The account is opened only under the new key and secret, so positions can appear only if
        // the edit re-keys the connection and syncs again; 0.1 BTC gives 4000.
        waitUntil { positions(old.id)["BTC"]?.estimated == 4000f }
        // The edit updates the row in place, so it keeps its id.
        assertEquals("newkey" to "newsecret", io { dao.getConnectionById(old.id) }!!.let { it.apikey to it.secretkey })
    }

    @Test
    fun j31_deleteTakesThePositions() {
        server.exchanges.open("api.binance.com", "bkey", "bsecret").balances["BTC"] = "1"
        lateinit var c: ExchangeConnectionRoom
        val list = openConnectionsList { c = connection("Doomed", ExchangeType.BINANCE, "bkey", "bsecret") }
        list.binding.syncButton.performClick()
        // Positions must exist first, so the empty check after the delete means something.
        waitUntil { positions(c.id).isNotEmpty() }
        row(list, "Doomed").performClick()
        idle()
        val edit = currentFragment() as ExchangeConnectionEditFragment
        waitUntil { edit.binding.apiKeyField.text == "bkey" }
        // A click on the edit screen's root layout opens the delete confirmation; its positive
        // button deletes.
        edit.binding.rootLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { connections().isEmpty() && currentFragment() is ExchangeConnectionsListFragment }
        assertTrue(positions(c.id).isEmpty())
    }

    @Test
    fun j32_infoSheetOpensFromTheList() {
        openConnectionsList()
        view<View>(R.id.exchange_connection_info_label).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The info sheet is a dialog fragment held by the nav host's child fragment manager, and
        // exactly one must be open.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ConnectionsInfoDialogFragment>().single()
        assertTrue(activity.getString(R.string.exchange_connections_info_text) in texts(sheet.requireView()))
    }

    /** Each registered exchange's own plugin signs its balance call as the stand-in checks: the right key and secret get the balance, a wrong secret is refused. */
    @Test
    fun everyRegisteredExchangeSignsItsBalanceCall() {
        val hosts = mapOf(ExchangeType.BINANCE to "api.binance.com", ExchangeType.COINBASE to "api.coinbase.com",
            ExchangeType.KRAKEN to "api.kraken.com", ExchangeType.COINBASE_PRO to "api.pro.coinbase.com",
            ExchangeType.KUCOIN to "api.kucoin.com", ExchangeType.BITFINEX to "api.bitfinex.com", ExchangeType.POLONIEX to "poloniex.com")
        // The host map must cover exactly the registered plugins, so registering a plugin without
        // a host here fails the test.
        assertEquals(hosts.keys, Exchanges.plugins.keys)
        val wrong = Base64.getEncoder().encodeToString("wrong".toByteArray())
        for ((type, host) in hosts) {
            // Every account gets the same key, the Base64 secret and the passphrase pass, which is
            // passed as the connection's last field.
            server.exchanges.open(host, "key", krakenSecret).apply { passphrase = "pass"; balances["BTC"] = "0.5" }
            // runCatching keeps a refused call from ending the loop, so it can be inspected below.
            fun pull(secret: String) = runCatching { io { Exchanges.plugins[type]!!.requestPortfolio(ExchangeConnectionRoom(0, "x", "key", secret, type, null, "pass")) } }
            assertEquals(type.name, listOf(0.5f), pull(krakenSecret).getOrThrow().map { it.amount })
            val refused = pull(wrong)
            // A refusal may surface either as UnsuccessfulApiRequest or as an empty portfolio;
            // both are accepted, and the type name says which exchange failed.
            assertTrue(type.name, refused.exceptionOrNull() is UnsuccessfulApiRequest || refused.getOrThrow().isEmpty())
        }
    }

    /** Import rules: a changed amount is updated, zero deletes, a new asset is added; all repriced; a type without a plugin is not synced. */
    @Test
    fun syncUpdatesChangedDeletesEmptiedAndReprices() {
        val account = server.exchanges.open("api.binance.com", "bkey", "bsecret")
        account.balances.apply { put("BTC", "1"); put("ETH", "2"); put("LTC", "3") }
        lateinit var c: ExchangeConnectionRoom
        lateinit var ftx: ExchangeConnectionRoom
        val list = openConnectionsList {
            c = connection("B", ExchangeType.BINANCE, "bkey", "bsecret")
            // FTX has no plugin, so this connection is never synced and its lastUpdate stays null.
            ftx = connection("F", ExchangeType.FTX, "fkey", "fsecret")
        }
        list.binding.syncButton.performClick()
        // Waits both for the three positions and for the sync flag to drop, so the lastUpdate
        // check sees a finished sync.
        waitUntil { positions(c.id).size == 3 && list.viewModel.isSync.value == false }
        assertTrue(io { dao.getConnectionById(c.id)!!.lastUpdate != null && dao.getConnectionById(ftx.id)!!.lastUpdate == null })
        // Second round: ETH falls from 2 to 0.5, LTC goes to zero, which must delete its position,
        // and XRP is new.
        account.balances.apply { put("ETH", "0.5"); put("LTC", "0.00000000"); put("XRP", "10") }
        server.market.coins["BTC"]!!.usdPrice = 50000.0
        list.binding.syncButton.performClick()
        // The new XRP position at 5 (10 at 0.5 each) marks the second sync as done.
        waitUntil { positions(c.id)["XRP"]?.estimated == 5f }
        val now = positions(c.id)
        assertEquals(setOf("BTC", "ETH", "XRP"), now.keys)
        // Worked repricing: 0.5 ETH at 2000 gives 1000, and BTC's amount of 1 at the raised price
        // of 50000 gives 50000.
        assertEquals(0.5f to 1000f, now["ETH"]!!.amount to now["ETH"]!!.estimated)
        assertEquals(50000f, now["BTC"]!!.estimated)
    }

    /** A key the exchange rejects (bad signature) shows the warning and saves nothing; a key QR fills the form, an unreadable one warns. */
    @Test
    fun rejectedKeyOrUnreadableQrShowsTheWarning() {
        // No exchange is picked on the form, so the request going to this BINANCE host shows that
        // BINANCE is the form's starting type.
        server.exchanges.open("api.binance.com", "bkey", "bsecret")
        val add = openAddScreen()
        add.binding.apiKeyField.text = "bkey"
        add.binding.secretKeyField.text = "wrong"
        add.binding.addButton.performClick()
        waitUntil { add.binding.warningText.visibility == View.VISIBLE }
        // The account request was really sent and refused, yet no connection was saved.
        assertTrue(server.calls.any { it.startsWith("GET api.binance.com/api/v3/account") } && connections().isEmpty())
        // A JSON QR code with apiKey and secretKey fills the fields and clears the warning.
        scanQr(add, """{"apiKey":"bkey","secretKey":"bsecret"}""")
        assertEquals(View.GONE to "bsecret", add.binding.warningText.visibility to add.binding.secretKeyField.text)
        scanQr(add, "not a key")
        assertEquals(View.VISIBLE, add.binding.warningText.visibility)
    }

    /** Key QR codes of Kraken (kraken:// link only) and Bitfinex ("-"-separated name:value fields); others give nothing. */
    @Test
    fun keyBarcodesParse() {
        fun scan(type: ExchangeType, code: String): Pair<String, String>? {
            var keys: Pair<String, String>? = null
            // keys stays null unless the plugin calls back, so a null result means the code was
            // rejected.
            Exchanges.plugins[type]!!.processBarcode(code) { k, s -> keys = k to s }
            return keys
        }
        // The same query under https instead of the kraken scheme gives nothing.
        assertNull(scan(ExchangeType.KRAKEN, "https://apikey?key=k&secret=s"))
        assertEquals("k" to "s", scan(ExchangeType.BITFINEX, "bfx-key:k-secret:s"))
        assertNull(scan(ExchangeType.BITFINEX, "garbage"))
    }
}
