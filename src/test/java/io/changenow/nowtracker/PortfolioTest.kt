/*
 * Tests the portfolio tab: adding wallets by address (also through the QR scanner) or as manual
 * amounts, and editing, hiding, deleting, grouping and refreshing them. Balances come from
 * `server.ledger` and prices from the market served by `server`. `rows` reads the wallet list
 * after laying it out by hand, and `db` reads the Room tables, so most tests check both what is
 * shown and what is stored. The later tests call the editor's interactor and view model directly
 * to pin down the saving rules: address patterns per coin, kinds of manual holdings, switching
 * between kinds, and hidden items. Totals follow from the served prices, for example 3 LTC at 70
 * gives $ 210.00.
 */
package io.changenow.nowtracker

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletEditorBinding
import app.prefs.PortfolioPrefsImpl
import app.repository.CoinmarketcapRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import dialogs.WalletDeleteDialog
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.SavingResult
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.wallet_edit.TrackWalletType
import io.changenow.nowtracker.ui.screens.common.DecoderActivity
import io.changenow.nowtracker.ui.screens.hide_wallet_dialog.HideWalletDialogFragment
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment
import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PortfolioTest : AppTest() {

    private val ltc = "LaMT348PWRnrqeeWArpwQPbuanpXDZGEUz"
    private val eth = "0x52908400098527886E0F7030069857D2E4169EE7"
    private val usdt = "0xdAC17F958D2ee523a2206206994597C13D831ec7"

    /**
     * Uses the app's database singleton if one exists; otherwise it builds one and installs it as
     * the singleton, so the app and the test share one database.
     */
    private val db: AppDatabase
        get() = AppDatabase.instance ?: AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).also { AppDatabase.instance = it }

    private fun openPortfolio(): WalletListFragment {
        launch()
        // Setting `selectedItemId` switches tabs the same way a tap does.
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_wallets_list
        idle()
        return currentFragment() as WalletListFragment
    }

    /** Opens the add screen with the given button and, if asked, picks a coin in the chooser's drop-down. */
    private fun openEditor(button: Int, symbol: String? = null, manual: Boolean = false): BrineTixFragment {
        view<View>(button).performClick()
        idle()
        val edit = currentFragment() as BrineTixFragment
        // The chooser's coins load asynchronously; the editor counts as ready once it holds more
        // than 12.
        waitUntil { edit.binding.coinChooser.viewModel.norveRoItems.value!!.size > 12 }
        // The binding is cast to WalletEditorBinding to reach `manualTab`.
        if (manual) (edit.binding as WalletEditorBinding).manualTab.performClick()
        if (symbol != null) {
            // A synthetic ACTION_UP at (1, 1) on the chooser opens its drop-down as a popup
            // window. The coin list is then taken from the latest popup Robolectric recorded.
            edit.binding.coinChooser.binding.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
            val coins = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_tck)
            // `first` throws if the symbol is not among the rows laid out.
            children(coins).first { it.findViewById<TextView>(R.id.tv_ticker).text == symbol }.performClick()
        }
        return edit
    }

    private fun children(list: RecyclerView): List<View> {
        // Measuring with 0 (unspecified) and laying out in a 1000 by 5000 box makes the
        // RecyclerView bind enough rows for `getChildAt` to reach them.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The portfolio rows as "balance line" (hidden rows are prefixed with "hidden "). */
    private fun rows(): List<String> = children(view(R.id.listOfAddresses)).mapNotNull {
        // A hidden row has no `tv_balance`, so the elvis falls back to `tvHiddenBalance`. Rows
        // with neither, such as headers, are dropped by `mapNotNull`.
        it.findViewById<TextView>(R.id.tv_balance)?.text?.toString()
            ?: it.findViewById<TextView>(R.id.tvHiddenBalance)?.text?.let { t -> "hidden $t" }
    }

    private fun row(balance: String): View = children(view(R.id.listOfAddresses))
        .first { (it.findViewById<TextView?>(R.id.tv_balance) ?: it.findViewById<TextView?>(R.id.tvHiddenBalance))?.text == balance }

    private fun total(): String = activity.findViewById<TextView>(R.id.balanceTitle).text.toString()

    /**
     * Dialogs are looked up by tag in the current fragment's parent manager; callers pass the
     * dialog's class name as the tag.
     */
    private fun dialog(tag: String): DialogFragment =
        currentFragment().parentFragmentManager.findFragmentByTag(tag) as DialogFragment

    @Test
    fun trackWalletByAddress() {
        server.ledger.fund("LTC", ltc, "3")
        openPortfolio()
        // With no wallets the empty state shows and the total reads "$ -".
        waitUntil { view<View>(R.id.cl_empty_state).visibility == View.VISIBLE }
        assertEquals("$ -", total())
        val edit = openEditor(R.id.button_add_wallet, "LTC")
        // the address comes from the QR scanner
        edit.binding.amountField.binding!!.rightArea.performClick()
        // The address field's right area starts the scanner for a result. Returning RESULT_OK with
        // the QR_CODE_RESULT extra acts as a finished scan.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DecoderActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("QR_CODE_RESULT", ltc))
        assertEquals(ltc, edit.binding.amountField.text)
        view<View>(R.id.btn_save).performClick()
        waitUntil { currentFragment() is WalletListFragment }
        // 3 LTC at 70 gives $ 210.00.
        waitUntil { rows() == listOf("3 LTC") && total() == "$ 210.00" }
        // The stored row holds id 1, the address, name, ticker, amount 3 and estimate 210.
        assertEquals(listOf(AddressRoom(1, ltc, "Litecoin", "LTC", 3f, 210f)), runBlocking { db.addressDao().getAllAddresses() })
    }

    @Test
    fun addHoldingManually() {
        openPortfolio()
        val edit = openEditor(R.id.button_add_wallet, "XRP", manual = true)
        edit.binding.targetField.text = "100"
        view<View>(R.id.btn_save).performClick()
        waitUntil { currentFragment() is WalletListFragment }
        // 100 XRP at 0.50 gives $ 50.00.
        waitUntil { rows() == listOf("100 XRP") && total() == "$ 50.00" }
        // Manual holdings go to their own table, with an empty family for XRP.
        assertEquals(listOf(NonAddressRoom(1, "XRP", "XRP", "", 100f, 50f)), runBlocking { db.nonAddressDao().getAll() })
    }

    /**
     * Inserts each entity into the table for its type. The `when` has no else branch, so values of
     * any other type are passed over.
     */
    private fun store(vararg rooms: Any) = runBlocking {
        for (room in rooms) when (room) {
            is AddressRoom -> db.addressDao().insertAddress(room)
            is NonAddressRoom -> db.nonAddressDao().insert(room)
            is TokenRoom -> db.regexDao().insert(room)
        }
    }

    @Test
    fun editManualHolding() {
        store(NonAddressRoom(name = "XRP", ticker = "XRP", family = "", amount = 100f))
        openPortfolio()
        waitUntil { rows() == listOf("100 XRP") }
        // The edit icon opens the form prefilled with the stored amount.
        row("100 XRP").findViewById<View>(R.id.iv_edit).performClick()
        idle()
        val edit = currentFragment() as BrineTixFragment
        assertEquals("100", edit.binding.targetField.text)
        edit.binding.targetField.text = "40"
        view<View>(R.id.btn_save).performClick()
        waitUntil { currentFragment() is WalletListFragment && rows() == listOf("40 XRP") }
        // The edit updates the one stored row in place rather than adding a second one.
        assertEquals(40f, runBlocking { db.nonAddressDao().getAll() }.single().amount)
    }

    @Test
    fun refreshBalancesAndEstimates() {
        server.ledger.fund("ETH", eth, "1.5")
        server.ledger.addToken(eth, "Tether USD", "USDT", usdt, 6, "250")
        store(AddressRoom(address = eth, name = "Ethereum", ticker = "ETH"))
        val list = openPortfolio()
        // 1.5 ETH at 2000 is 3000, plus 250 USDT at 1 makes $ 3250.00. The token is found on the
        // ETH address; the test never stores it.
        waitUntil { rows().toSet() == setOf("1.5 ETH", "250 USDT") && total() == "$ 3250.00" }
        // A second funding of 0.5 brings the ledger to 2 ETH.
        server.ledger.fund("ETH", eth, "0.5")
        // the last refresh is older than the freshness window
        list.walletListViewModel.cryptocompareRepository.lastUpdate -= CoinmarketcapRepository.FRESH_PERIOD_MS
        pullToRefresh()
        // After the refresh, 2 ETH at 2000 plus the 250 USDT gives $ 4250.00.
        waitUntil { rows().toSet() == setOf("2 ETH", "250 USDT") && total() == "$ 4250.00" }
        // A token row shows its platform's ticker as the network.
        assertEquals("ETH", row("250 USDT").findViewById<TextView>(R.id.tv_network).text)
        // The saved token keeps the owner address, the contract, the platform, the name, the
        // symbol, the amount and the estimate.
        assertEquals(TokenRoom(1, eth, usdt, "ETH", "Tether USD", "USDT", 250f, 250f), runBlocking { db.regexDao().getAll() }.single())
    }

    /** A tracked LTC address holding 3 LTC ($210) and a manual 100 XRP ($50). */
    private fun openTwoWallets() {
        server.ledger.fund("LTC", ltc, "3")
        store(AddressRoom(address = ltc, name = "Litecoin", ticker = "LTC"),
            NonAddressRoom(name = "XRP", ticker = "XRP", family = "", amount = 100f))
        openPortfolio()
        // $ 210 for LTC plus $ 50 for XRP makes $ 260.00.
        waitUntil { rows().toSet() == setOf("3 LTC", "100 XRP") && total() == "$ 260.00" }
    }

    @Test
    fun searchWalletList() {
        openTwoWallets()
        val search = currentFragment().requireView().findViewById<SearchView>(R.id.searchView)
        // The query matches part of the address regardless of case, "xr" then matches the XRP
        // holding, and an empty query brings both rows back.
        search.setQuery("lamt", false)
        waitUntil { rows() == listOf("3 LTC") }
        search.setQuery("xr", false)
        waitUntil { rows() == listOf("100 XRP") }
        search.setQuery("", false)
        waitUntil { rows().size == 2 }
    }

    @Test
    fun hideAndUnhideWallet() {
        openTwoWallets()
        row("3 LTC").findViewById<View>(R.id.iv_hide).performClick()
        idle()
        dialog(HideWalletDialogFragment::class.java.name).requireView().findViewById<View>(R.id.button_remove).performClick()
        // Hidden rows come after shown ones and leave the total, so only XRP's $ 50.00 remains.
        waitUntil { rows() == listOf("100 XRP", "hidden 3 LTC") && total() == "$ 50.00" }
        // The hidden address leaves the address table; the hidden-wallet table is empty again
        // after unhiding, as checked below.
        assertEquals(0, runBlocking { db.addressDao().getAllAddresses() }.size)
        // The hidden row's own icon restores it.
        row("3 LTC").findViewById<View>(R.id.hidden_iv_hide).performClick()
        waitUntil { rows().toSet() == setOf("100 XRP", "3 LTC") && total() == "$ 260.00" }
        assertEquals(0, runBlocking { db.hiddenWalletDao().getAll() }.size)
    }

    @Test
    fun deleteWallet() {
        openTwoWallets()
        row("3 LTC").findViewById<View>(R.id.iv_remove).performClick()
        idle()
        dialog(WalletDeleteDialog::class.java.name).requireView().findViewById<View>(R.id.button_remove).performClick()
        waitUntil { rows() == listOf("100 XRP") }
        assertEquals(0, runBlocking { db.addressDao().getAllAddresses() }.size)
    }

    // ---- rules the jobs rest on ----

    @Test
    fun addressesAreCheckedAgainstTheCoinsPattern() {
        openPortfolio()
        val edit = openEditor(R.id.addButton, "LTC")
        // An address that does not fit LTC's pattern: saving sets ADDRESS_ERROR and the form stays
        // open.
        edit.binding.amountField.text = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh"
        view<View>(R.id.btn_save).performClick()
        waitUntil { edit.brineTixViewModel.savingResult.value == SavingResult.ADDRESS_ERROR }
        assertTrue(currentFragment() is BrineTixFragment)
        val interactor = edit.brineTixViewModel.editWalletInteractor
        runBlocking {
            // a token is tracked as its platform's address, checked with that platform's pattern
            assertEquals(SavingResult.ADDRESS_ERROR, interactor.addNewWallet("T9yD14Nj9j7xAB4dbGeiX9h8unkKHxuWwb", "Tether", "USDT", ""))
            // USDT saved on an ETH address is stored as an ETH address row named Ethereum, as the
            // last check shows.
            assertEquals(SavingResult.CREATED, interactor.addNewWallet(eth, "Tether", "USDT", ""))
            // an XRP address is not a Litecoin one, and a coin's own pattern wins over another's
            assertEquals(SavingResult.ADDRESS_ERROR, interactor.addNewWallet("rEb8TK3gBgk5auZkwc6sHnwrGVJH8DuaLh", "Litecoin", "LTC", ""))
            assertEquals(SavingResult.CREATED, interactor.addNewWallet("rEb8TK3gBgk5auZkwc6sHnwrGVJH8DuaLh", "XRP", "XRP", ""))
        }
        // Only the two CREATED calls left rows: the USDT one as ETH:Ethereum, and the XRP one.
        assertEquals(listOf("ETH:Ethereum", "XRP:XRP"), runBlocking { db.addressDao().getAllAddresses() }.map { it.ticker + ":" + it.name })
    }

    @Test
    fun manualHoldingsAreSavedWithoutAddressAndTaggedByKind() {
        openPortfolio()
        val edit = openEditor(R.id.addButton)
        val interactor = edit.brineTixViewModel.editWalletInteractor
        runBlocking {
            // An empty address makes each entry a manual holding, and its family records the kind:
            // Fiat for EUR, the platform ETH for USDT, and empty for XRP.
            assertEquals(SavingResult.CREATED, interactor.addNewWallet("", "Euro", "EUR", "150"))
            assertEquals(SavingResult.CREATED, interactor.addNewWallet("", "Tether", "USDT", "5.5"))
            assertEquals(SavingResult.CREATED, interactor.addNewWallet("", "XRP", "XRP", "12"))
        }
        assertEquals(listOf("EUR:Fiat:150.0", "USDT:ETH:5.5", "XRP::12.0"),
            runBlocking { db.nonAddressDao().getAll() }.map { "${it.ticker}:${it.family}:${it.amount}" })
        assertEquals(0, runBlocking { db.addressDao().getAllAddresses() }.size)
    }

    @Test
    fun editingSwitchesAWalletBetweenAddressAndManual() {
        server.ledger.fund("ETH", eth, "1")
        server.ledger.addToken(eth, "Tether USD", "USDT", usdt, 6, "250")
        store(AddressRoom(address = eth, name = "Ethereum", ticker = "ETH"), NonAddressRoom(name = "XRP", ticker = "XRP", family = "", amount = 100f))
        openPortfolio()
        // ETH, its USDT token and the manual XRP make three rows.
        waitUntil { rows().size == 3 }
        // The editor is opened only to reach its view model; the updates below are called
        // directly.
        val edit = openEditor(R.id.addButton)
        val vm = edit.brineTixViewModel
        val address = runBlocking { db.addressDao().getAllAddresses() }.single()
        // MANUAL with amount 2 turns the tracked ETH address into a manual ETH entry.
        vm.updateAddress(address, TrackWalletType.MANUAL, "Ethereum", "", "ETH", "2")
        waitUntil { vm.savingResult.value == SavingResult.UPDATED }
        // the address and the tokens found on it go; a manual entry takes its place
        assertEquals(0, runBlocking { db.addressDao().getAllAddresses().size + db.regexDao().getAll().size })
        val manual = runBlocking { db.nonAddressDao().getAll() }
        // The new manual entry comes after the XRP one that was already there.
        assertEquals(listOf("XRP:100.0", "ETH:2.0"), manual.map { "${it.ticker}:${it.amount}" })
        // Cleared so each of the following waits sees the result of its own call rather than the
        // last one.
        vm.savingResult.value = null
        vm.updateAddress(manual[0], TrackWalletType.AUTO, "XRP", "not an address", "XRP", "")
        waitUntil { vm.savingResult.value == SavingResult.ADDRESS_ERROR }
        // A valid XRP address moves the manual XRP into the address table.
        vm.updateAddress(manual[0], TrackWalletType.AUTO, "XRP", "rEb8TK3gBgk5auZkwc6sHnwrGVJH8DuaLh", "XRP", "")
        waitUntil { vm.savingResult.value == SavingResult.UPDATED }
        assertEquals(listOf("ETH"), runBlocking { db.nonAddressDao().getAll() }.map { it.ticker })
        assertEquals(listOf("XRP"), runBlocking { db.addressDao().getAllAddresses() }.map { it.ticker })
    }

    @Test
    fun hiddenItemsKeepTheirKindAndStayOutOfRefreshes() {
        server.ledger.fund("ETH", eth, "1")
        server.ledger.addToken(eth, "Tether USD", "USDT", usdt, 6, "250")
        store(AddressRoom(address = eth, name = "Ethereum", ticker = "ETH"), NonAddressRoom(name = "XRP", ticker = "XRP", family = "", amount = 100f))
        val list = openPortfolio()
        // 1 ETH at 2000, plus 250 USDT, plus 100 XRP at 0.50, makes $ 2300.00.
        waitUntil { rows().size == 3 && total() == "$ 2300.00" }
        // Turns the confirmation dialog off, so the hide icon hides at once.
        PortfolioPrefsImpl(activity).setShowHideWalletDialog(false)
        row("250 USDT").findViewById<View>(R.id.iv_hide).performClick()
        // Hiding the token takes its 250 off the total: $ 2050.00.
        waitUntil { rows().contains("hidden 250 USDT") && total() == "$ 2050.00" }
        row("100 XRP").findViewById<View>(R.id.iv_hide).performClick()
        // Hiding XRP takes another 50 off: $ 2000.00.
        waitUntil { rows().contains("hidden 100 XRP") && total() == "$ 2000.00" }
        // a refresh must not bring the hidden token back
        list.walletListViewModel.loadWallets(true, true)
        // The wait needs a second call to the ethbook host and `isLoading` back to false, so the
        // refresh, including its token lookup, has finished before the tables are read.
        waitUntil { server.calls.count { it.contains("ethbook") } == 2 && list.walletListViewModel.isLoading.value == false }
        // The refresh wrote back neither the hidden token nor the hidden manual entry.
        assertEquals(0, runBlocking { db.regexDao().getAll().size + db.nonAddressDao().getAll().size })
        row("250 USDT").findViewById<View>(R.id.hidden_iv_hide).performClick()
        row("100 XRP").findViewById<View>(R.id.hidden_iv_hide).performClick()
        waitUntil { rows().toSet() == setOf("1 ETH", "250 USDT", "100 XRP") }
        // Unhiding returns each item to its own table with its details, the token with its
        // contract.
        assertEquals(usdt, runBlocking { db.regexDao().getAll() }.single().contract)
        assertEquals("XRP", runBlocking { db.nonAddressDao().getAll() }.single().ticker)
    }

    @Test
    fun deletingATokenOfATrackedAddressRemovesTheAddress() {
        server.ledger.fund("ETH", eth, "1")
        server.ledger.addToken(eth, "Tether USD", "USDT", usdt, 6, "250")
        store(AddressRoom(address = eth, name = "Ethereum", ticker = "ETH"))
        openPortfolio()
        waitUntil { rows().toSet() == setOf("1 ETH", "250 USDT") }
        row("250 USDT").findViewById<View>(R.id.iv_remove).performClick()
        idle()
        dialog(WalletDeleteDialog::class.java.name).requireView().findViewById<View>(R.id.button_remove).performClick()
        // Removing the token removes its address too, so the list falls back to the empty state.
        waitUntil { view<View>(R.id.cl_empty_state).visibility == View.VISIBLE }
        // Neither the address nor its token is left in the tables.
        assertEquals(0, runBlocking { db.addressDao().getAllAddresses().size + db.regexDao().getAll().size })
    }

    @Test
    fun walletsOfOneCoinAreGroupedWithSummedBalances() {
        val other = "MQMcJhpWHYVeQArcZR3sBgyPZxxRtnH441"
        server.ledger.fund("LTC", ltc, "3")
        server.ledger.fund("LTC", other, "2")
        store(AddressRoom(address = ltc, name = "Litecoin", ticker = "LTC"), AddressRoom(address = other, name = "Litecoin", ticker = "LTC"))
        openPortfolio()
        // 3 + 2 LTC form one group row of 5 LTC, which at 70 each is $ 350.00.
        waitUntil { rows() == listOf("5 LTC") && total() == "$ 350.00" }
        val group = row("5 LTC")
        // Clicking `cl_main` expands the group.
        group.findViewById<View>(R.id.cl_main).performClick()
        // the opened group offers to hide its wallets, with the arrow pointing up
        assertEquals(activity.getString(R.string.hide), group.findViewById<TextView>(R.id.tv_expand).text)
        assertEquals(activity.getDrawable(R.drawable.ic_grey_arrow_up)!!.constantState, group.findViewById<ImageView>(R.id.img_expand).drawable.constantState)
        val subs = children(group.findViewById(R.id.rvSubWallets))
        // The sub-rows show each address's own balance.
        assertEquals(listOf("3 LTC", "2 LTC"), subs.map { it.findViewById<TextView>(R.id.tv_balance).text.toString() })
        PortfolioPrefsImpl(activity).setShowHideWalletDialog(false)
        // With the dialog off, hiding the second sub-wallet breaks up the group: 3 LTC shows
        // alone, 2 LTC moves to hidden, and the total drops to $ 210.00.
        subs[1].findViewById<View>(R.id.ivHide).performClick()
        waitUntil { rows() == listOf("3 LTC", "hidden 2 LTC") && total() == "$ 210.00" }
    }

    @Test
    fun estimatesAreInTheSelectedFiatAndFailedLookupsKeepTheLastValues() {
        // Set before launch, so the app starts with EUR as its fiat.
        PortfolioPrefsImpl(RuntimeEnvironment.getApplication()).setSelectedFiat("EUR")
        val xrp = "rEb8TK3gBgk5auZkwc6sHnwrGVJH8DuaLh"
        server.ledger.fund("LTC", ltc, "3")
        // no explorer answers for XRP here, and the market has no price for FOO
        store(AddressRoom(address = ltc, name = "Litecoin", ticker = "LTC"), AddressRoom(address = xrp, name = "XRP", ticker = "XRP", amount = 100f, estimated = 40f),
            NonAddressRoom(name = "Foo", ticker = "FOO", family = "", amount = 7f, estimated = 14f))
        openPortfolio()
        // 3 LTC at 64.40 EUR, 100 XRP at 0.46 EUR, FOO's last estimate
        waitUntil { rows().toSet() == setOf("3 LTC", "100 XRP", "7 FOO") && total() == "€ 253.20" }
        // Both lookups were attempted, so the kept values come from failed answers, not from
        // requests that were skipped.
        assertTrue(server.calls.any { it.contains("api.blockchair.com/ripple") } && server.calls.any { it.contains("fsym=FOO") })
    }
}
