/*
 * Sets up the Room database for seven tables. createOpenHelper builds the SQLite helper; its
 * delegate creates, drops and validates the schema and turns on foreign keys whenever a connection
 * opens. createInvalidationTracker lists the tables whose changes are observed, and clearAllTables
 * empties every table in one transaction. The six DAO accessors each build their implementation on
 * first call and cache it in a volatile field, so later calls return the same object. The SQL in
 * createAllTables and the expectations in onValidateSchema describe the same schema and must be
 * changed together, or validation reports a mismatch.
 */
package io.changenow.nowtracker.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import android.content.Context;

import app.balance.dao.AddressDao;
import app.balance.dao.AddressDaoImpl;
import app.balance.dao.CoinDao;
import app.balance.dao.CoinDaoImpl;
import app.balance.dao.ExchangeConnectionDao;
import app.balance.dao.ExchangeConnectionDao2;
import app.balance.dao.ExchangeConnectionDaoImpl;
import app.balance.dao.HiddenWalletDao;
import app.balance.dao.HiddenWalletDaoImpl;
import app.balance.dao.NonAddressDaoImpl;
import app.balance.dao.PositionOnExchangeDao;
import app.balance.dao.TokenDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase that supplies the open helper, the invalidation tracker, the table wipe and
 * one lazily built implementation per DAO accessor.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for addressDao(), null until its first call; volatile, so a thread that reads it as
   * non-null outside the lock also sees the fully built object.
   */
  public volatile AddressDao _addressDao;

  /**
   * Cache for connectionDao(), which fills it with a CoinDaoImpl on first call.
   */
  public volatile CoinDao _coinDao;

  /**
   * Cache for getPositionDao(); it stays null until that accessor first runs.
   */
  public volatile ExchangeConnectionDao _nonAddressDao;

  /**
   * Cache for hiddenWalletDao(), null until that accessor first runs.
   */
  public volatile HiddenWalletDao _hiddenWalletDao;

  /**
   * Cache for nonAddressDao(), set under the database lock on first use.
   */
  public volatile ExchangeConnectionDao2 _exchangeConnectionDao;

  /**
   * Cache for regexDao(), set under the database lock on first use.
   */
  public volatile PositionOnExchangeDao _positionOnExchangeDao;

  /**
   * Wraps the schema delegate in a RoomOpenHelper callback, then builds the platform helper from
   * the configuration's context, file name and factory; Room calls the delegate methods as the
   * file is created, upgraded or opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(8) declares schema version 8. The first string after the delegate is the identity
    // hash, the same text that createAllTables inserts into room_master_table; RoomOpenHelper
    // compares the stored hash with it, and also accepts the second string as a legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already has a table
        // leaves that table and its rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `ticker` TEXT NOT NULL, `amount` REAL, `estimated` REAL)");
        // Unique on the pair, so a second addresses row with the same address and ticker hits a
        // constraint conflict; the insert's conflict strategy decides whether it aborts or
        // replaces.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_addresses_address_ticker` ON `addresses` (`address`, `ticker`)");
        // coins keys on the supplied id instead of an autoincrement row_id, and every column is
        // NOT NULL, so an insert must supply all seven values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coins` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `price` REAL NOT NULL, `percent_change_24h` REAL NOT NULL, `market_cap` REAL NOT NULL, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // non_addresses has no unique index, so rows with identical name, ticker and family can
        // coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `non_addresses` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `ticker` TEXT NOT NULL, `family` TEXT NOT NULL, `amount` REAL, `estimated` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tokens` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `contract` TEXT NOT NULL, `family` TEXT NOT NULL, `name` TEXT NOT NULL, `ticker` TEXT NOT NULL, `amount` REAL, `estimated` REAL)");
        // Uniqueness spans address, family and ticker; the same address and ticker under two
        // different families gives two allowed rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tokens_address_family_ticker` ON `tokens` (`address`, `family`, `ticker`)");
        // hidden_wallet has the same columns as tokens but no unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_wallet` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `contract` TEXT NOT NULL, `family` TEXT NOT NULL, `name` TEXT NOT NULL, `ticker` TEXT NOT NULL, `amount` REAL, `estimated` REAL)");
        // Only last_update and passphrase may be null here; name, api_key, secret_key and
        // exchange_code are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_connections` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `api_key` TEXT NOT NULL, `secret_key` TEXT NOT NULL, `exchange_code` INTEGER NOT NULL, `last_update` INTEGER, `passphrase` TEXT)");
        // One connection per exchange_code and api_key pair; the same api_key under two codes is
        // allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exchange_connection_code_apikey` ON `exchange_connections` (`exchange_code`, `api_key`)");
        // Each position row must reference an existing exchange_connections row. Deleting a
        // connection deletes its positions, and changing its row_id updates them, but only while
        // foreign keys are enforced (see onOpen). hidden is stored as FALSE when an insert omits
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `position_on_exchange` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_row_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ticker` TEXT NOT NULL, `family` TEXT NOT NULL, `amount` REAL, `estimated` REAL, `hidden` INTEGER NOT NULL DEFAULT FALSE, FOREIGN KEY(`connection_row_id`) REFERENCES `exchange_connections`(`row_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one position per ticker within one connection.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_position_on_exchange_unique_ticker` ON `position_on_exchange` (`connection_row_id`, `ticker`)");
        // The master table holds the identity hash in a single row that RoomOpenHelper reads back
        // on later opens and compares with the hash passed to its constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8d12858ed6bdeb44b708f710b0db06b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `coins`");
        _db.execSQL("DROP TABLE IF EXISTS `non_addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `hidden_wallet`");
        _db.execSQL("DROP TABLE IF EXISTS `exchange_connections`");
        _db.execSQL("DROP TABLE IF EXISTS `position_on_exchange`");
        // mCallbacks is null when no callbacks were registered; otherwise the indexed loop
        // notifies them in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class so later database work uses it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so they see a connection that already has foreign keys on and
        // tracking set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAddressRoom = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (1 for
        // the single key column, 0 otherwise) and default value.
        _columnsAddressRoom.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressRoom.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressRoom.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount and estimated pass false for NOT NULL because the CREATE statement lets them be
        // null.
        _columnsAddressRoom.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressRoom.put("estimated", new TableInfo.Column("estimated", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressRoom = new HashSet<TableInfo.Index>(1);
        // Index columns are compared in order, so listing ticker before address here would no
        // longer match the index created by createAllTables.
        _indicesAddressRoom.add(new TableInfo.Index("index_addresses_address_ticker", true, Arrays.asList("address","ticker")));
        final TableInfo _infoAddressRoom = new TableInfo("addresses", _columnsAddressRoom, _foreignKeysAddressRoom, _indicesAddressRoom);
        final TableInfo _existingAddressRoom = TableInfo.read(_db, "addresses");
        // equals compares columns, foreign keys and indices. A missing table reads back with no
        // columns, so it also fails here.
        if (!_infoAddressRoom.equals(_existingAddressRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "addresses(io.changenow.nowtracker.data.model.room.AddressRoom).\n"
                  + " Expected:\n" + _infoAddressRoom + "\n"
                  + " Found:\n" + _existingAddressRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsCoinRoom = new HashMap<String, TableInfo.Column>(7);
        // id is primary key position 1, matching PRIMARY KEY(`id`) in the CREATE statement rather
        // than an autoincrement row_id.
        _columnsCoinRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinRoom.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinRoom.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinRoom.put("percent_change_24h", new TableInfo.Column("percent_change_24h", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinRoom.put("market_cap", new TableInfo.Column("market_cap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoinRoom.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoinRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoinRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoinRoom = new TableInfo("coins", _columnsCoinRoom, _foreignKeysCoinRoom, _indicesCoinRoom);
        final TableInfo _existingCoinRoom = TableInfo.read(_db, "coins");
        if (!_infoCoinRoom.equals(_existingCoinRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "coins(io.changenow.nowtracker.data.model.room.CoinRoom).\n"
                  + " Expected:\n" + _infoCoinRoom + "\n"
                  + " Found:\n" + _existingCoinRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsNonAddressRoom = new HashMap<String, TableInfo.Column>(6);
        _columnsNonAddressRoom.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonAddressRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonAddressRoom.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonAddressRoom.put("family", new TableInfo.Column("family", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonAddressRoom.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonAddressRoom.put("estimated", new TableInfo.Column("estimated", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNonAddressRoom = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected, matching the absence of a CREATE INDEX for non_addresses.
        final HashSet<TableInfo.Index> _indicesNonAddressRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNonAddressRoom = new TableInfo("non_addresses", _columnsNonAddressRoom, _foreignKeysNonAddressRoom, _indicesNonAddressRoom);
        final TableInfo _existingNonAddressRoom = TableInfo.read(_db, "non_addresses");
        if (!_infoNonAddressRoom.equals(_existingNonAddressRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "non_addresses(io.changenow.nowtracker.data.model.room.NonAddressRoom).\n"
                  + " Expected:\n" + _infoNonAddressRoom + "\n"
                  + " Found:\n" + _existingNonAddressRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsTokenRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsTokenRoom.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRoom.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRoom.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRoom.put("family", new TableInfo.Column("family", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRoom.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRoom.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRoom.put("estimated", new TableInfo.Column("estimated", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenRoom = new HashSet<TableInfo.Index>(1);
        // Three-column unique index; the order address, family, ticker must match the CREATE INDEX
        // statement.
        _indicesTokenRoom.add(new TableInfo.Index("index_tokens_address_family_ticker", true, Arrays.asList("address","family","ticker")));
        final TableInfo _infoTokenRoom = new TableInfo("tokens", _columnsTokenRoom, _foreignKeysTokenRoom, _indicesTokenRoom);
        final TableInfo _existingTokenRoom = TableInfo.read(_db, "tokens");
        if (!_infoTokenRoom.equals(_existingTokenRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "tokens(io.changenow.nowtracker.data.model.room.TokenRoom).\n"
                  + " Expected:\n" + _infoTokenRoom + "\n"
                  + " Found:\n" + _existingTokenRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsHiddenWalletRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsHiddenWalletRoom.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenWalletRoom.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenWalletRoom.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenWalletRoom.put("family", new TableInfo.Column("family", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenWalletRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenWalletRoom.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenWalletRoom.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenWalletRoom.put("estimated", new TableInfo.Column("estimated", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiddenWalletRoom = new HashSet<TableInfo.ForeignKey>(0);
        // hidden_wallet expects no index, even though its columns mirror tokens.
        final HashSet<TableInfo.Index> _indicesHiddenWalletRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiddenWalletRoom = new TableInfo("hidden_wallet", _columnsHiddenWalletRoom, _foreignKeysHiddenWalletRoom, _indicesHiddenWalletRoom);
        final TableInfo _existingHiddenWalletRoom = TableInfo.read(_db, "hidden_wallet");
        if (!_infoHiddenWalletRoom.equals(_existingHiddenWalletRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "hidden_wallet(io.changenow.nowtracker.data.model.room.HiddenWalletRoom).\n"
                  + " Expected:\n" + _infoHiddenWalletRoom + "\n"
                  + " Found:\n" + _existingHiddenWalletRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsExchangeConnectionRoom = new HashMap<String, TableInfo.Column>(7);
        _columnsExchangeConnectionRoom.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeConnectionRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeConnectionRoom.put("api_key", new TableInfo.Column("api_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeConnectionRoom.put("secret_key", new TableInfo.Column("secret_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeConnectionRoom.put("exchange_code", new TableInfo.Column("exchange_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // last_update and passphrase are the only nullable columns expected here.
        _columnsExchangeConnectionRoom.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeConnectionRoom.put("passphrase", new TableInfo.Column("passphrase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeConnectionRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeConnectionRoom = new HashSet<TableInfo.Index>(1);
        // Expected unique index on exchange_code then api_key, in that order.
        _indicesExchangeConnectionRoom.add(new TableInfo.Index("index_exchange_connection_code_apikey", true, Arrays.asList("exchange_code","api_key")));
        final TableInfo _infoExchangeConnectionRoom = new TableInfo("exchange_connections", _columnsExchangeConnectionRoom, _foreignKeysExchangeConnectionRoom, _indicesExchangeConnectionRoom);
        final TableInfo _existingExchangeConnectionRoom = TableInfo.read(_db, "exchange_connections");
        if (!_infoExchangeConnectionRoom.equals(_existingExchangeConnectionRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "exchange_connections(io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom).\n"
                  + " Expected:\n" + _infoExchangeConnectionRoom + "\n"
                  + " Found:\n" + _existingExchangeConnectionRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsPositionOnExchangeConnectionRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsPositionOnExchangeConnectionRoom.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionOnExchangeConnectionRoom.put("connection_row_id", new TableInfo.Column("connection_row_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionOnExchangeConnectionRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionOnExchangeConnectionRoom.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionOnExchangeConnectionRoom.put("family", new TableInfo.Column("family", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionOnExchangeConnectionRoom.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionOnExchangeConnectionRoom.put("estimated", new TableInfo.Column("estimated", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column with a default; the text must stay FALSE to match the DEFAULT clause in
        // the CREATE statement.
        _columnsPositionOnExchangeConnectionRoom.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, "FALSE", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionOnExchangeConnectionRoom = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns; both actions are CASCADE, as in the CREATE statement.
        _foreignKeysPositionOnExchangeConnectionRoom.add(new TableInfo.ForeignKey("exchange_connections", "CASCADE", "CASCADE", Arrays.asList("connection_row_id"), Arrays.asList("row_id")));
        final HashSet<TableInfo.Index> _indicesPositionOnExchangeConnectionRoom = new HashSet<TableInfo.Index>(1);
        _indicesPositionOnExchangeConnectionRoom.add(new TableInfo.Index("index_position_on_exchange_unique_ticker", true, Arrays.asList("connection_row_id","ticker")));
        final TableInfo _infoPositionOnExchangeConnectionRoom = new TableInfo("position_on_exchange", _columnsPositionOnExchangeConnectionRoom, _foreignKeysPositionOnExchangeConnectionRoom, _indicesPositionOnExchangeConnectionRoom);
        final TableInfo _existingPositionOnExchangeConnectionRoom = TableInfo.read(_db, "position_on_exchange");
        if (!_infoPositionOnExchangeConnectionRoom.equals(_existingPositionOnExchangeConnectionRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "position_on_exchange(io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom).\n"
                  + " Expected:\n" + _infoPositionOnExchangeConnectionRoom + "\n"
                  + " Found:\n" + _existingPositionOnExchangeConnectionRoom);
        }
        // Reached only after all seven tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8d12858ed6bdeb44b708f710b0db06b", "d14bf44a568fbcad171d3c348d1a9aff");
    // The context is required and the name comes straight from the configuration; a null context
    // is rejected before any helper is built.
    final Context context = configuration.context;
    final String name = configuration.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The cast requires the configuration's factory to be a FrameworkSQLiteOpenHelperFactory; a
    // factory of any other class throws ClassCastException here.
    final FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
    // The builder carries the file name and the callback that wraps the delegate, so every create,
    // upgrade and open goes through the code above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(_openCallback)
        .build();
    // Creating the helper does not open the file; the callback methods run when a database is
    // first requested from it.
    final SupportSQLiteOpenHelper _helper = factory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the seven base tables named
    // below; a new table must be added to that list before its changes reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "addresses","coins","non_addresses","tokens","hidden_wallet","exchange_connections","position_on_exchange");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `addresses`");
      _db.execSQL("DELETE FROM `coins`");
      _db.execSQL("DELETE FROM `non_addresses`");
      _db.execSQL("DELETE FROM `tokens`");
      _db.execSQL("DELETE FROM `hidden_wallet`");
      // With foreign keys on, deleting connections already cascades to position_on_exchange, so
      // the next statement finds no rows left.
      _db.execSQL("DELETE FROM `exchange_connections`");
      _db.execSQL("DELETE FROM `position_on_exchange`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws; when setTransactionSuccessful was not reached, ending the
      // transaction rolls all the deletes back.
      super.endTransaction();
      // A full WAL checkpoint writes the committed changes into the main file before VACUUM; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this call is nested in one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs; all six lists are empty, so
    // no converters are required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CoinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExchangeConnectionDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PositionOnExchangeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HiddenWalletDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExchangeConnectionDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AddressDao addressDao() {
    // Double-checked lazy creation: the unlocked volatile read returns the cached DAO, and the
    // second null check under the lock stops two racing threads from each building one.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public CoinDao connectionDao() {
    if (_coinDao != null) {
      return _coinDao;
    } else {
      synchronized(this) {
        if(_coinDao == null) {
          _coinDao = new CoinDaoImpl(this);
        }
        return _coinDao;
      }
    }
  }

  @Override
  public ExchangeConnectionDao getPositionDao() {
    if (_nonAddressDao != null) {
      return _nonAddressDao;
    } else {
      synchronized(this) {
        if(_nonAddressDao == null) {
          // This field is filled with an ExchangeConnectionDaoImpl instance.
          _nonAddressDao = new ExchangeConnectionDaoImpl(this);
        }
        return _nonAddressDao;
      }
    }
  }

  @Override
  public HiddenWalletDao hiddenWalletDao() {
    if (_hiddenWalletDao != null) {
      return _hiddenWalletDao;
    } else {
      synchronized(this) {
        if(_hiddenWalletDao == null) {
          _hiddenWalletDao = new HiddenWalletDaoImpl(this);
        }
        return _hiddenWalletDao;
      }
    }
  }

  @Override
  public ExchangeConnectionDao2 nonAddressDao() {
    if (_exchangeConnectionDao != null) {
      return _exchangeConnectionDao;
    } else {
      synchronized(this) {
        if(_exchangeConnectionDao == null) {
          // This field and return type are filled with a NonAddressDaoImpl instance.
          _exchangeConnectionDao = new NonAddressDaoImpl(this);
        }
        return _exchangeConnectionDao;
      }
    }
  }

  @Override
  public PositionOnExchangeDao regexDao() {
    if (_positionOnExchangeDao != null) {
      return _positionOnExchangeDao;
    } else {
      synchronized(this) {
        if(_positionOnExchangeDao == null) {
          // This field and return type are filled with a TokenDaoImpl instance.
          _positionOnExchangeDao = new TokenDaoImpl(this);
        }
        return _positionOnExchangeDao;
      }
    }
  }
}
