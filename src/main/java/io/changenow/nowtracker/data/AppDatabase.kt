/*
 * Defines the Room database kept in the file portfolio-db, hands out its DAOs, and holds the
 * schema migrations from version 1 to version 8. buildDatabase gives every migration to Room's
 * builder. When the database is first opened, Room runs the migrations that lead from the stored
 * version to the current one, in version order. The companion's instance field is shared, volatile
 * storage that buildDatabase neither reads nor sets.
 */
package io.changenow.nowtracker.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.balance.dao.AddressDao
import app.balance.dao.CoinDao
import app.balance.dao.ExchangeConnectionDao
import app.balance.dao.ExchangeConnectionDao2
import app.balance.dao.HiddenWalletDao
import app.balance.dao.PositionOnExchangeDao

abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates these accessors; each returns the DAO type in its signature, whatever the
     * accessor is called.
     */
    abstract fun connectionDao(): CoinDao
    abstract fun addressDao(): AddressDao
    abstract fun hiddenWalletDao(): HiddenWalletDao
    abstract val positionDao: ExchangeConnectionDao
    abstract fun regexDao(): PositionOnExchangeDao
    abstract fun nonAddressDao(): ExchangeConnectionDao2

    companion object {

        /**
         * Volatile makes a write from one thread visible to the others, and JvmField exposes the
         * property to Java as a plain static field.
         */
        @Volatile
        @JvmField
        var instance: AppDatabase? = null

        /**
         * Each migration object is created once in the companion and reused by every buildDatabase
         * call.
         */
        val MIGRATION_1_2: Migration = Migration1To2()
        val MIGRATION_2_3: Migration = Migration2To3()
        val MIGRATION_3_4: Migration = Migration3To4()
        val MIGRATION_4_5: Migration = Migration4To5()
        val MIGRATION_5_6: Migration = Migration5To6()
        val MIGRATION_6_7: Migration = Migration6To7()
        val MIGRATION_7_8: Migration = Migration7To8()

        fun buildDatabase(context: Context): AppDatabase {

            // Room links migrations by their start and end versions, not by array position. If a
            // stored version has no path to the current one, opening the database throws, because
            // this builder sets no destructive fallback.
            val migrations = arrayOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6
                , MIGRATION_6_7, MIGRATION_7_8)
            // build() only configures the database; the file is opened and migrated on the first
            // real access.
            return Room.databaseBuilder(context, AppDatabase::class.java, "portfolio-db")
                .addMigrations(*migrations)
                .build()
        }

    }
    /**
     * Adds the tokens table, with a unique index so that no two rows share the same address,
     * family and ticker.
     */
    private class Migration1To2 : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE tokens (row_id INTEGER NOT NULL DEFAULT NULL PRIMARY KEY,address TEXT NOT NULL DEFAULT NULL, contract TEXT NOT NULL DEFAULT NULL, family TEXT NOT NULL DEFAULT NULL, name TEXT NOT NULL DEFAULT NULL, ticker TEXT NOT NULL DEFAULT NULL, amount REAL DEFAULT NULL, estimated REAL DEFAULT NULL)"
            )
            db.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_tokens_address_family_ticker ON tokens (address, family, ticker)"
            )
        }
    }

    private class Migration2To3 : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite needs a non-null default when adding a NOT NULL column, so every existing
            // non_addresses row gets an empty family.
            db.execSQL(
                "ALTER TABLE non_addresses ADD COLUMN family TEXT NOT NULL DEFAULT ''"
            )
        }
    }

    /**
     * Creates hidden_wallet with the same columns and the same unique triple as tokens.
     */
    private class Migration3To4 : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE hidden_wallet (row_id INTEGER NOT NULL DEFAULT NULL PRIMARY KEY,address TEXT NOT NULL DEFAULT NULL, contract TEXT NOT NULL DEFAULT NULL, family TEXT NOT NULL DEFAULT NULL, name TEXT NOT NULL DEFAULT NULL, ticker TEXT NOT NULL DEFAULT NULL, amount REAL DEFAULT NULL, estimated REAL DEFAULT NULL)"
            )
            db.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_hidden_wallet_address_family_ticker ON hidden_wallet (address, family, ticker)"
            )
        }
    }

    /**
     * Dropping the index lets hidden_wallet hold repeated address, family and ticker triples. IF
     * EXISTS makes the step a no-op when the index is absent.
     */
    private class Migration4To5 : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "DROP INDEX IF EXISTS index_hidden_wallet_address_family_ticker"
            )
        }
    }

    /**
     * Creates exchange_connections, unique on exchange_code plus api_key, so the same key can be
     * stored once for each exchange code.
     */
    private class Migration5To6 : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE exchange_connections (row_id INTEGER NOT NULL PRIMARY KEY,name TEXT NOT NULL DEFAULT NULL, api_key TEXT NOT NULL DEFAULT NULL, secret_key TEXT NOT NULL DEFAULT NULL, exchange_code INTEGER NOT NULL DEFAULT NULL )" )
            db.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_exchange_connection_code_apikey ON exchange_connections (exchange_code, api_key)")
        }
    }
    private class Migration6To7 : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The new last_update column is nullable, so existing connections read NULL until it
            // is set.
            db.execSQL("ALTER TABLE exchange_connections ADD COLUMN last_update INTEGER NULL DEFAULT NULL ")
            // Each position belongs to one connection row. The cascades delete its positions or
            // renumber them when that connection is deleted or its row_id changes.
            db.execSQL("CREATE TABLE position_on_exchange (row_id INTEGER NOT NULL PRIMARY KEY, connection_row_id INTEGER NOT NULL, family TEXT NOT NULL DEFAULT NULL, name TEXT NOT NULL DEFAULT NULL, ticker TEXT NOT NULL DEFAULT NULL, amount REAL DEFAULT NULL, estimated REAL DEFAULT NULL, hidden INTEGER NOT NULL DEFAULT FALSE, FOREIGN KEY(`connection_row_id`) REFERENCES `exchange_connections`(`row_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // A connection can hold only one position per ticker.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_position_on_exchange_unique_ticker ON position_on_exchange (connection_row_id, ticker)")
        }
    }
    private class Migration7To8 : Migration(7, 8){
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing connections get a NULL passphrase; only later writes fill it.
            db.execSQL("ALTER TABLE exchange_connections ADD COLUMN passphrase TEXT NULL DEFAULT NULL ")
        }
    }
}
