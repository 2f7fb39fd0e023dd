package io.changenow.nowtracker.data

import a2.g_2
import a2.p_2
import a2.w_2
import a2.z_2
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import app.balance.dao.AddressDao
import app.balance.dao.CoinDao
import app.balance.dao.ExchangeConnectionDao
import app.balance.dao.ExchangeConnectionDao2
import app.balance.dao.HiddenWalletDao
import app.balance.dao.PositionOnExchangeDao
import b2.a_2
import java.util.BitSet
import java.util.HashSet
import java.util.Objects
import java.util.TreeMap

/**
 * Database with one DAO accessor per entity group. Instances come from buildDatabase, which loads
 * the generated "_Impl" subclass by reflection.
 */
abstract class AppDatabase : p_2() {
    abstract fun coinDao(): CoinDao
    abstract fun addressDao(): AddressDao
    abstract fun hiddenWalletDao(): HiddenWalletDao
    abstract fun exchangeConnectionDao(): ExchangeConnectionDao
    abstract fun positionOnExchangeDao(): PositionOnExchangeDao
    abstract fun exchangeConnectionDao2(): ExchangeConnectionDao2

    companion object {

        /**
         * Volatile so that a write from one thread is visible to readers on other threads.
         */
        @Volatile
        var instance: AppDatabase? = null

        /**
         * Each migration carries its start and end schema version. All seven are registered in
         * buildDatabase, so a database at any version from 1 to 7 can be stepped up to 8.
         */
        val MIGRATION_1_2: a_2 = Migration1To2()
        val MIGRATION_2_3: a_2 = Migration2To3()
        val MIGRATION_3_4: a_2 = Migration3To4()
        val MIGRATION_4_5: a_2 = Migration4To5()
        val MIGRATION_5_6: a_2 = Migration5To6()
        val MIGRATION_6_7: a_2 = Migration6To7()
        val MIGRATION_7_8: a_2 = Migration7To8()

        /**
         * Builds a new instance on every call and does not read or set instance. Migrations,
         * journal mode and type converters are all wired in before it returns.
         */
        fun buildDatabase(context: Context): AppDatabase {

            val builder = p_2.b_2()
            val migrations = arrayOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6
                , MIGRATION_6_7, MIGRATION_7_8)
            // Remember the start and end versions of added migrations.
            val migrationVersions = HashSet<Int>()
            for (migration in migrations) {
                migrationVersions.add(migration.a)
                migrationVersions.add(migration.b)
            }
            // Migrations are keyed first by start version, then by end version in a sorted map. A
            // second migration with the same start and end replaces the first and logs a warning.
            for (migration in migrations) {
                val start = migration.a
                val end = migration.b
                var migrationList = builder.a[start]
                if (migrationList == null) {
                    migrationList = TreeMap<Int, a_2>()
                    builder.a[start] = migrationList
                }
                val existing = migrationList[end]
                if (existing != null) {
                    Log.w("ROOM", "Overriding migration $existing with $migration")
                }
                migrationList[end] = migration
            }

            val dispatcher = k.a_2.d

            val common = f2.c_2()
            // If this lookup returns null, journal mode falls back to 2, the same as on a low-RAM
            // device.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            // Journal mode 3 enables write-ahead logging; low-RAM devices get mode 2
            val journalMode = if (am != null && !am.isLowRamDevice) 3 else 2
            // The configuration carries the database name "portfolio-db", the builder holding the
            // migration map, and the chosen journal mode.
            val configuration = g_2(
                context, "portfolio-db", common, builder, null, false, journalMode,
                dispatcher, dispatcher, false, true, false, null, null, null, null, null
            )

            // Example: AppDatabase in io.changenow.nowtracker.data resolves to
            // io.changenow.nowtracker.data.AppDatabase_Impl. A nested Outer.Inner would become
            // Outer_Inner_Impl.
            val name = AppDatabase::class.java.`package`.name
            val postPackageName = if (name.isEmpty()) AppDatabase::class.java.canonicalName
            else AppDatabase::class.java.canonicalName.substring((name.length + 1))
            val implName = postPackageName.replace('.', '_') + "_Impl"
            val fullPackage = if (name.isEmpty()) implName else "$name.$implName"

            // Each reflection failure is rethrown as a RuntimeException naming the database class.
            // The original exception is not attached as its cause.
            val db = try {
                val aClass =
                    Class.forName(
                        fullPackage,
                        true, AppDatabase::class.java.getClassLoader()
                    )
                aClass.newInstance() as p_2
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(
                    "cannot find implementation for ${AppDatabase::class.java.canonicalName}. $implName does not exist"
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Cannot access the constructor" + AppDatabase::class.java.canonicalName
                )
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to create an instance of ${AppDatabase::class.java.canonicalName}"
                )
            }
            // Order matters: the lookups below and openHelper all use the value assigned here.
            db.d=db.d(configuration)
            db.l(w_2::class.java, db.d)?.let {
                it.t = configuration
            }
            if (db.l(a2.b_2::class.java, db.d) != null) {
                Objects.requireNonNull(db.e)
                throw NullPointerException()
            }
            val openHelper = db.d

            // Configure instance
            openHelper.setWriteAheadLoggingEnabled(journalMode == 3)
            db.h=null
            db.b=dispatcher
            db.c= z_2(db.b)
            db.f=false
            db.g=(journalMode == 3)

            val requiredConverters: MutableMap<Class<*>, List<Class<*>>> =
                db.e()
            val usedTypeConverters = BitSet()
            // For each required converter type, the scan runs from the end of configuration.e and
            // stops at the first match, so the last matching instance wins. With [A, B] both
            // matching, index 1 (B) is chosen. A requirement with no match fails the build.
            for ((k, v) in requiredConverters.entries) {
                for (converter in v) {
                    var foundIndex = -1
                    for (index in configuration.e.indices.reversed()) {
                        val converterInstance = configuration.e[index]
                        if (converter.isAssignableFrom(converterInstance.javaClass)) {
                            foundIndex = index
                            usedTypeConverters.set(index)
                            break
                        }
                    }
                    if (foundIndex < 0) {
                        throw IllegalArgumentException(
                            "A required type converter ("
                                    + converter + ") for "
                                    + k!!.canonicalName + " is missing in the database"
                                    + " configuration."
                        )
                    }
                    db.m[converter] = configuration.e[foundIndex]
                }
            }

            // Check for unused type converter instances for reverse conflict checking.
            for (index in configuration.e.size - 1 downTo 0) {
                if (!usedTypeConverters[index]) {
                    val converterInstance =configuration.e[index]
                    throw IllegalArgumentException(
                        "Unexpected type converter $converterInstance. "
                                + "Annotate TypeConverter class with @ProvidedTypeConverter annotation "
                                + "or remove this converter from the builder."
                    )
                }
            }

            // Throws ClassCastException if the loaded class does not extend AppDatabase.
            return db as AppDatabase

        }

    }
    /**
     * The unique index allows only one tokens row per address, family and ticker.
     */
    private class Migration1To2 : a_2(1, 2) {
        override fun a(db: e2.a_2) {
            db.o(
                "CREATE TABLE tokens (row_id INTEGER NOT NULL DEFAULT NULL PRIMARY KEY,address TEXT NOT NULL DEFAULT NULL, contract TEXT NOT NULL DEFAULT NULL, family TEXT NOT NULL DEFAULT NULL, name TEXT NOT NULL DEFAULT NULL, ticker TEXT NOT NULL DEFAULT NULL, amount REAL DEFAULT NULL, estimated REAL DEFAULT NULL)"
            )
            db.o(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_tokens_address_family_ticker ON tokens (address, family, ticker)"
            )
        }
    }

    /**
     * SQLite requires a non-null default when adding a NOT NULL column; existing rows get the
     * empty string.
     */
    private class Migration2To3 : a_2(2, 3) {
        override fun a(db: e2.a_2) {
            db.o(
                "ALTER TABLE non_addresses ADD COLUMN family TEXT NOT NULL DEFAULT ''"
            )
        }
    }

    /**
     * hidden_wallet has the same column layout as tokens.
     */
    private class Migration3To4 : a_2(3, 4) {
        override fun a(db: e2.a_2) {
            db.o(
                "CREATE TABLE hidden_wallet (row_id INTEGER NOT NULL DEFAULT NULL PRIMARY KEY,address TEXT NOT NULL DEFAULT NULL, contract TEXT NOT NULL DEFAULT NULL, family TEXT NOT NULL DEFAULT NULL, name TEXT NOT NULL DEFAULT NULL, ticker TEXT NOT NULL DEFAULT NULL, amount REAL DEFAULT NULL, estimated REAL DEFAULT NULL)"
            )
            db.o(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_hidden_wallet_address_family_ticker ON tokens (address, family, ticker)"
            )
        }
    }

    /**
     * Only the index is dropped; the hidden_wallet table stays. IF EXISTS avoids a failure when
     * the index is absent.
     */
    private class Migration4To5 : a_2(4, 5) {
        override fun a(db: e2.a_2) {
            db.o(
                "DROP INDEX IF EXISTS index_hidden_wallet_address_family_ticker"
            )
        }
    }

    /**
     * The unique index allows one connection per exchange code and API key pair.
     */
    private class Migration5To6 : a_2(5, 6) {
        override fun a(db: e2.a_2) {
            db.o(
                "CREATE TABLE exchange_connections (row_id INTEGER NOT NULL PRIMARY KEY,name TEXT NOT NULL DEFAULT NULL, api_key TEXT NOT NULL DEFAULT NULL, secret_key TEXT NOT NULL DEFAULT NULL, exchange_code INTEGER NOT NULL DEFAULT NULL )" )
            db.o(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_exchange_connection_code_apikey ON exchange_connections (exchange_code, api_key)")
        }
    }
    /**
     * Deleting or re-keying a connection cascades to its positions. Each connection may hold only
     * one position per ticker.
     */
    private class Migration6To7 : a_2(6, 7) {
        override fun a(db: e2.a_2) {
            db.o("ALTER TABLE exchange_connections ADD COLUMN last_update INTEGER NULL DEFAULT NULL ")
            db.o("CREATE TABLE position_on_exchange (row_id INTEGER NOT NULL PRIMARY KEY, connection_row_id INTEGER NOT NULL, family TEXT NOT NULL DEFAULT NULL, name TEXT NOT NULL DEFAULT NULL, ticker TEXT NOT NULL DEFAULT NULL, amount REAL DEFAULT NULL, estimated REAL DEFAULT NULL, hidden INTEGER NOT NULL DEFAULT FALSE, FOREIGN KEY(`connection_row_id`) REFERENCES `exchange_connections`(`row_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.o("CREATE UNIQUE INDEX IF NOT EXISTS index_position_on_exchange_unique_ticker ON position_on_exchange (connection_row_id, ticker)")
        }
    }
    /**
     * The column is nullable, so connections stored before version 8 get a null passphrase.
     */
    private class Migration7To8 : a_2(7, 8){
        override fun a(db: e2.a_2) {
            db.o("ALTER TABLE exchange_connections ADD COLUMN passphrase TEXT NULL DEFAULT NULL ")
        }
    }
}
