/*
 * Calls the address interactor taken from the app's own dependency graph, with no UI, against the
 * accounts held in `server.ledger`. `read` fetches an address's balance and its transaction
 * amounts in one blocking call and returns them as a pair. Each test therefore funds the ledger
 * first and then compares a single pair. The unreachable case swaps the server URL setting and
 * restores it in `finally`, so a failed assertion cannot leave later tests pointed at a dead
 * address.
 */
package io.changenow.nowtracker

import address.interactor.AddressInteractor
import app.di.AppComponent
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.ui.base.PortfolioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

class NetworkTest : AppTest() {

    private val eth = "0x52908400098527886e0f7030069857d2e4169ee7"

    /** The address interactor as the app's dependency graph builds it. */
    private val interactor: AddressInteractor by lazy {
        ((RuntimeEnvironment.getApplication() as PortfolioApplication).createInjector() as AppComponent).addressInteractorProvider.get()
    }

    /**
     * The balance is nullable: it comes back as null when the server cannot be reached, as the
     * second test shows.
     */
    private fun read(room: AddressRoom) = runBlocking { interactor.getBalance(room) to interactor.getTransactions(room).map { it.amount } }

    @Test
    fun ethereumAddressGetsItsBalanceAndHistoryFromItsExplorers() {
        server.ledger.fund("ETH", eth, "2")
        server.ledger.send("ETH", eth, "0x00000000000000000000000000000000000000aa", "0.5")
        // Funding 2 and then sending 0.5 leaves 1.5. The send, made last, is listed first in the
        // history.
        assertEquals(1.5f to listOf(0.5f, 2f), read(AddressRoom(address = eth, name = "", ticker = "ETH")))
        // The balance comes from one explorer host and the history from another, in that order.
        // `substringBefore('/')` keeps just the method and host of each logged call.
        assertEquals(listOf("GET ethbook.guarda.co", "GET api.etherscan.io"), server.calls.map { it.substringBefore('/') })
    }

    /** An address the chain has never seen reads as empty; a server that does not answer gives no balance. */
    @Test
    fun unknownAddressReadsEmptyAndAnUnreachableServerGivesNoBalance() {
        val btc = AddressRoom(address = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh", name = "", ticker = "BTC")
        // Before any funding, the address reads as a balance of 0 with no history.
        assertEquals(0f to emptyList<Float>(), read(btc))
        server.ledger.fund("BTC", btc.address, "1")
        val stub = System.getProperty(StubServer.SETTING)
        System.setProperty(StubServer.SETTING, "http://127.0.0.1:1/")
        try {
            // Even after funding, a server that does not answer gives a null balance, not 0, and
            // an empty history.
            assertEquals(null to emptyList<Float>(), read(btc))
        } finally {
            System.setProperty(StubServer.SETTING, stub)
        }
    }
}
