/*
 * Exercises a single wallet's screen under Robolectric. Wallets are stored in the database, opened
 * from the portfolio list, and checked against balances, fiat estimates, clipboard contents,
 * started browser intents and the transaction history built from the server's ledger.
 * openBtcWallet fills the ledger first and waits until the screen has refreshed from it, so later
 * assertions read fresh values. The final test skips the screen and feeds raw explorer responses
 * straight through TxItemMapper and TxItemRow.
 */
package io.changenow.nowtracker

import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.txmap.TxItemMapper
import app.wallet.ui.TxItemRow
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.api.blockbook.BlockBookTx
import io.changenow.nowtracker.data.model.api.ethbook.EthBookTokenTransfer
import io.changenow.nowtracker.data.model.api.ethbook.EthBookTransaction
import io.changenow.nowtracker.data.model.api.etherscan.EtherScanOneTx
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.ui.screens.wallet.WalletFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A 1000dp-high screen keeps every history row laid out. txRows and the row lookups skip positions
 * that have no bound view holder.
 */
@Config(qualifiers = "h1000dp")
class WalletTest : AppTest() {

    private val btc = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh"
    private val app get() = RuntimeEnvironment.getApplication()

    /** Stores the wallet, opens the app and taps the wallet's row in the portfolio list. */
    private fun openWallet(room: WalletItem) {
        // The insert runs as part of launching, so the portfolio list shows this single wallet as
        // row 0.
        launchWith {
            when (room) {
                is AddressRoom -> addressDao().insertAddress(room)
                is NonAddressRoom -> nonAddressDao().insert(room)
            }
        }
        val list = view<RecyclerView>(R.id.listOfAddresses)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The click goes to the row's cl_main view, the part that opens the wallet.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_main).performClick()
        waitUntil { currentFragment() is WalletFragment }
    }

    /** A BTC wallet that received 0.5 and sent 0.2, stored with an out-of-date balance. */
    private fun openBtcWallet() {
        // The ledger nets 0.5 - 0.2 = 0.3 BTC.
        server.ledger.fund("BTC", btc, "0.5")
        server.ledger.send("BTC", btc, "bc1qother", "0.2")
        openWallet(AddressRoom(address = btc, name = "Savings", ticker = "BTC", amount = 0.1f, estimated = 4000f))
        // The four rows are the header, two transactions and the explorer link. $ 12000.00 is 0.3
        // BTC at $40000, not the stored 4000, so the screen has reloaded.
        waitUntil { txRows().size == 4 && text(R.id.estimate) == "$ 12000.00" }
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** The row views of the transaction list (header, transactions, explorer link). */
    private fun txRows(): List<View> {
        val list = view<RecyclerView>(R.id.listOfTxs)
        // Positions without a bound holder are dropped by mapNotNull, so the size counts only
        // laid-out rows.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Consumes the next started intent and returns its URI, or null when nothing was started.
     */
    private fun openedPage() = shadowOf(app).nextStartedActivity?.dataString

    @Test
    fun walletShowsBalanceQrAndHistoryAndRefreshes() {
        openBtcWallet()
        assertEquals("0.3 BTC", text(R.id.balance))
        assertEquals("$ 12000.00", text(R.id.estimate))
        assertEquals(btc, text(R.id.tv_address))
        // Reads the QR bitmap's ARGB pixels and decodes them with ZXing. The encoded text must be
        // the bare address.
        val qr = (view<ImageView>(R.id.iv_qr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals(btc, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
        // Rows 1 and 2 are the transactions, newest first: the send, then the receive.
        assertEquals(listOf("-0.2", "+0.5"), txRows().subList(1, 3).map { it.text(R.id.amount) })
        // Each amount is valued at $40000 per BTC, so 0.2 gives 8000.00 and 0.5 gives 20000.00.
        assertEquals(listOf("-8000.00 USD", "+20000.00 USD"), txRows().subList(1, 3).map { it.text(R.id.tv_equivalent) })

        server.ledger.fund("BTC", btc, "0.1")
        pullToRefresh()
        // A third transaction gives five rows, and 0.3 + 0.1 = 0.4 BTC is $ 16000.00.
        waitUntil { txRows().size == 5 && text(R.id.balance) == "0.4 BTC" && text(R.id.estimate) == "$ 16000.00" }
        // The new receive sits directly after the header.
        assertEquals("+0.1", txRows()[1].text(R.id.amount))
    }

    @Test
    fun addressCopiesAndExplorerLinkOpensTheAddressPage() {
        installBrowser()
        openBtcWallet()
        view<TextView>(R.id.tv_address).performClick()
        // The copy is confirmed by a snackbar, and the test waits for it before reading the
        // clipboard.
        waitUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(btc, clip.getItemAt(0).text)
        // The clip carries this fixed label.
        assertEquals("Address for pay in", clip.description.label)
        assertEquals(app.getString(R.string.snackbar_copied), text(com.google.android.material.R.id.snackbar_text))

        // The explorer link sits in the last row of the history list.
        txRows().last().findViewById<View>(R.id.explanation_link).performClick()
        // It opens the explorer's address page for this wallet's address.
        assertEquals("https://blockchair.com/bitcoin/address/$btc", openedPage())
    }

    @Test
    fun manualHoldingBalanceIsSetByHand() {
        // A manual holding with no address, opened the same way.
        openWallet(NonAddressRoom(name = "Ether", ticker = "ETH", family = "", amount = 1f))
        waitUntil { text(R.id.balance) == "1 ETH" }
        view<TextView>(R.id.tv_update_balance).performClick()
        val fm = currentFragment().parentFragmentManager
        // The balance editor is a dialog tagged UpdateBalanceFragment, and its view must exist
        // before typing.
        waitUntil { fm.findFragmentByTag("UpdateBalanceFragment")?.view != null }
        val dialog = fm.findFragmentByTag("UpdateBalanceFragment")!!
        dialog.requireView().findViewById<EditText>(R.id.wallet_label).setText("2.5")
        dialog.requireView().findViewById<View>(R.id.btn_update_balance).performClick()
        // 2.5 ETH at $2000 each gives $ 5000.00.
        waitUntil { text(R.id.balance) == "2.5 ETH" && text(R.id.estimate) == "$ 5000.00" }
        // single() confirms that editing updated the existing row instead of adding one.
        val stored = runBlocking { AppDatabase.instance!!.nonAddressDao().getAll() }.single()
        // Both the new amount and the recalculated estimate are saved.
        assertEquals(2.5f to 5000f, stored.amount to stored.estimated)
    }

    @Test
    fun buyAndSellOpenThePartnersPage() {
        installBrowser()
        openBtcWallet()
        view<View>(R.id.button_buy).performClick()
        // The buy link carries the ticker in lower case.
        assertEquals("https://buy.moonpay.com/?currencyCode=btc", openedPage())
        view<View>(R.id.button_sell).performClick()
        // The sell link also passes the wallet address as the refund address.
        assertEquals("https://sell.moonpay.com/?baseCurrencyCode=btc&refundWalletAddress=$btc", openedPage())
    }

    @Test
    fun transactionRowExpandsToItsDetails() {
        openBtcWallet()
        // Position 1 is the newest transaction, the 0.2 send.
        fun row() = view<RecyclerView>(R.id.listOfTxs).findViewHolderForAdapterPosition(1)?.itemView
        // Opened, the details are shown and the row gives them their room.
        fun expanded() = row()?.let { row -> row.findViewById<View>(R.id.cl_expand)
            .let { it.visibility == View.VISIBLE && it.height > 0 && row.height >= it.bottom } } == true
        txRows()[1].performClick()
        waitUntil { expanded() }
        val row = row()!!
        // The details show the sender, the recipient and the confirmation count.
        assertEquals(listOf(btc, "bc1qother", "6"), listOf(row.text(R.id.tv_from), row.text(R.id.tv_to), row.text(R.id.tv_confirmations)))
        row.findViewById<View>(R.id.tv_full_hash).performClick()
        // Tapping the full hash copies exactly the text it shows.
        assertEquals(row.text(R.id.tv_full_hash), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        row.performClick()
        // Tapping the row again collapses it, and the row count stays at four.
        waitUntil { txRows().size == 4 && !expanded() }
    }

    /** Amount and sign of history rows, per explorer format, as the wallet screen shows them. */
    @Test
    fun historyRowsShowDirectionPerChainFormat() {
        // Maps raw API items through TxItemMapper for the given wallet, binds each one to a
        // freshly inflated item_tx row and returns its amount text. Non-address wallets pass an
        // empty address.
        fun shown(items: List<Any>, room: WalletItem) = TxItemMapper.mapWalletTxList(items, room).map {
            val view = LayoutInflater.from(app).inflate(R.layout.item_tx, null)
            TxItemRow(it, ticker = room.ticker, walletAddress = (room as? AddressRoom)?.address ?: "").bind(view)
            view.text(R.id.amount)
        }
        // Blockbook inputs and outputs each list addresses and a value as a string.
        fun vin(address: String, sats: String) = BlockBookTx.Vin(listOf(address), sats)
        fun vout(address: String, sats: String) = BlockBookTx.Vout(sats, BlockBookTx.ScriptPubKey(listOf(address)))
        // The first tx spends 150000000 sats (1.5) and gets 40000000 (0.4) back, giving -1.1. The
        // second pays 50000000 (0.5) in, giving +0.5.
        val me = AddressRoom(address = btc, name = "", ticker = "BTC")
        // Blockbook values are satoshis; a payment with change back shows only what left the wallet.
        assertEquals(listOf("-1.1", "+0.5"), shown(listOf(
            BlockBookTx("a", 1, 1, listOf(vin(btc, "150000000")), listOf(vout("other", "110000000"), vout(btc, "40000000"))),
            BlockBookTx("b", 1, 1, listOf(vin("other", "80000000")), listOf(vout(btc, "50000000"), vout("other", "30000000")))
        ), me))
        // Etherscan values are wei and never negative: the sender decides, whatever its letter case.
        val eth = AddressRoom(address = "0x52908400098527886e0f7030069857d2e4169ee7", name = "", ticker = "ETH")
        // 1500000000000000000 wei is 1.5 ETH sent from this address written in upper case, so
        // -1.5. 250000000000000000 wei is 0.25 received, so +0.25.
        assertEquals(listOf("-1.5", "+0.25"), shown(listOf(
            EtherScanOneTx("1", "0x1", "1500000000000000000", "3", "0x52908400098527886E0F7030069857D2E4169EE7", "0xabc"),
            EtherScanOneTx("1", "0x2", "250000000000000000", "3", "0xabc", eth.address)
        ), eth))
        // Token history keeps the transfers of the token's own contract, scaled by its decimals.
        val usdt = TokenRoom(address = eth.address, contract = "0xdac17f958d2ee523a2206206994597c13d831ec7", family = "ETH", name = "", ticker = "USDT")
        // Each transfer moves 2500000 base units of a contract with 6 decimals to this wallet.
        fun transfer(contract: String) = EthBookTransaction("t", emptyList(), emptyList(), 1, 1, "0",
            listOf(EthBookTokenTransfer("0xabc", eth.address, contract, "T", 6, "2500000")))
        // The contract that differs only in letter case is kept and shown as 2500000 / 10^6 =
        // +2.5. The other contract's transfer is dropped.
        assertEquals(listOf("+2.5"), shown(listOf(transfer("0xDAC17F958D2ee523a2206206994597C13D831ec7"), transfer("0xother")), usdt))
    }
}
