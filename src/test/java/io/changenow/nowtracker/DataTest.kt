/*
 * Checks the Room database: a hand-built first-schema file is upgraded by the app's migrations,
 * and each later kind of row (tokens, hidden wallets, exchange connections and their positions) is
 * written and read back through the DAOs. The old file is made with plain SQL before
 * AppDatabase.buildDatabase opens it, so Room sees version 1 and has to run every migration on
 * real data. The built database is also set as AppDatabase.instance, so code that reads the
 * singleton uses this migrated copy. All DAO calls run inside one runBlocking on Dispatchers.IO.
 */
package io.changenow.nowtracker

import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DataTest : AppTest() {

    /**
     * A database of the first schema (addresses, coins, manual holdings) is stepped up by every
     * migration as the app builds it; its rows stay, and every later kind of row is stored and
     * read back through the DAOs the repositories call. Deleting a connection takes its positions.
     */
    @Test
    fun firstSchemaMigratesAndEveryKindOfRowRoundTrips() {
        val app = RuntimeEnvironment.getApplication()
        // The file must carry the name the app's database uses, here portfolio-db, so
        // buildDatabase opens and migrates it instead of creating a fresh one.
        app.openOrCreateDatabase("portfolio-db", 0, null).use {
            it.execSQL("CREATE TABLE addresses (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, address TEXT NOT NULL, name TEXT NOT NULL, ticker TEXT NOT NULL, amount REAL, estimated REAL)")
            it.execSQL("CREATE UNIQUE INDEX index_addresses_address_ticker ON addresses (address, ticker)")
            it.execSQL("CREATE TABLE coins (id INTEGER NOT NULL, name TEXT NOT NULL, symbol TEXT NOT NULL, price REAL NOT NULL, percent_change_24h REAL NOT NULL, market_cap REAL NOT NULL, indexInResponse INTEGER NOT NULL, PRIMARY KEY(id))")
            it.execSQL("CREATE TABLE non_addresses (row_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, ticker TEXT NOT NULL, amount REAL, estimated REAL)")
            it.execSQL("INSERT INTO addresses (address, name, ticker, amount, estimated) VALUES ('bc1q', 'Savings', 'BTC', 0.5, 20000)")
            it.execSQL("INSERT INTO non_addresses (name, ticker, amount, estimated) VALUES ('Cash', 'ETH', 2, 4000)")
            // Setting the version to 1 is what makes Room treat this file as the first schema and
            // step it through each migration.
            it.version = 1
        }
        val db = AppDatabase.buildDatabase(app).also { AppDatabase.instance = it }
        // Kept off the main thread, where Room refuses queries by default.
        runBlocking(Dispatchers.IO) {
            // The pre-migration row keeps row id 1 and every value, including the stored estimate
            // of 20000.
            assertEquals(listOf(AddressRoom(1, "bc1q", "Savings", "BTC", 0.5f, 20000f)), db.addressDao().getAllAddresses())
            // The manual holding gains an empty string in the family column, which is not in the
            // first schema; the migration fills existing rows with that value.
            assertEquals(listOf(NonAddressRoom(1, "Cash", "ETH", "", 2f, 4000f)), db.nonAddressDao().getAll())

            val token = TokenRoom(address = "0xa", contract = "0xc", family = "ETH", name = "Tether", ticker = "USDT", amount = 5f)
            db.regexDao().insert(token)
            val hidden = HiddenWalletRoom(address = "L1", contract = "", family = "", name = "LTC", ticker = "LTC", amount = 3f)
            db.hiddenWalletDao().insert(hidden)
            val connection = ExchangeConnectionRoom(0, "Main", "key", "secret", ExchangeType.BINANCE, 7L, null)
            // The id returned by the insert is written back so the object equals the stored row in
            // the comparisons below.
            connection.id = db.positionDao.insertConnection(connection).toInt()
            val position = PositionOnExchangeConnectionRoom(connection_id = connection.id, name = "Bitcoin", ticker = "BTC", family = "BTC", amount = 1f)
            position.id = db.positionDao.insertPositionBlocking(position).toInt()

            // Inserted with the default id, the first token row gets id 1, so the expected value
            // is a copy with that id.
            assertEquals(listOf(token.copy(id = 1)), db.regexDao().getAll())
            assertEquals(listOf(hidden.copy(id = 1)), db.hiddenWalletDao().findByAddress("L1"))
            assertEquals(listOf(connection), db.positionDao.getAllConnections())
            // The query result carries a connectionName that the inserted position did not, so it
            // is cleared before comparing.
            assertEquals(listOf(position), db.positionDao.getPositionsByConnectionAndHidden(connection.id, false).map { it.copy(connectionName = null) })

            // Deleting the connection through the DAO must remove its positions as well, which the
            // empty result below checks.
            db.positionDao.deleteConnection(connection)
            assertEquals(emptyList<Any>(), db.positionDao.getPositionsByHidden(false))
        }
    }
}
