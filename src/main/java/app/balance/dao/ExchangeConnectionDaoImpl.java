/*
 * Stores and reads exchange connections and the positions held on them in two SQLite tables,
 * exchange_connections and position_on_exchange, through the Room database passed to the
 * constructor. The constructor builds reusable insert, delete and update adapters plus two shared
 * raw statements. The write methods bind entities into those adapters inside an explicit
 * beginTransaction, setTransactionSuccessful, endTransaction bracket. The read methods acquire a
 * pooled RoomSQLiteQuery, run it through DBUtil.query and copy each cursor row field by field into
 * an entity, turning SQL NULL into Java null. Methods that take a Continuation hand their work to
 * CoroutinesRoom.execute, the others run synchronously on the calling thread, and
 * observeConnections returns LiveData that queries again when the connections table changes.
 */
package app.balance.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import converter.ExchangeTypeConverter;

import kotlin.coroutines.Continuation;

import io.changenow.nowtracker.data.model.room.AnalyticsGroup;
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom;
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Every entity write goes through one of the adapter fields below. Each adapter keeps a compiled
 * SQL statement that Room reuses between calls, so the adapters are created once per DAO instance
 * and shared by all of its methods.
 */
public final class ExchangeConnectionDaoImpl implements ExchangeConnectionDao {
    /**
     * All statements, queries, transactions and coroutine dispatchers come from this database, and
     * every adapter below is bound to it in the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Used only on the read side, where it maps the stored integer exchange_code back to an
     * ExchangeType. Writes bind getExchangeType().getDbCode() directly, so toExchangeType and
     * getDbCode must stay inverse to each other for a row to read back as the type it was written
     * with.
     */
    public final ExchangeTypeConverter exchangeTypeConverter = new ExchangeTypeConverter();
    /**
     * Writes a whole connection row with INSERT OR REPLACE. insertConnection uses it and returns
     * the rowid it reports.
     */
    public final EntityInsertionAdapter<ExchangeConnectionRoom> __insertionAdapterOfExchangeConnectionRoom;
    /**
     * Writes a whole position row with INSERT OR REPLACE. insertPositionBlocking uses it.
     */
    public final EntityInsertionAdapter<PositionOnExchangeConnectionRoom> __insertionAdapterOfPositionOnExchangeConnectionRoom;
    /**
     * Deletes by row_id alone, so only getId() of the passed connection matters and every other
     * field is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<ExchangeConnectionRoom> __deletionAdapterOfExchangeConnectionRoom;
    public final EntityDeletionOrUpdateAdapter<PositionOnExchangeConnectionRoom> __deletionAdapterOfPositionOnExchangeConnectionRoom;
    /**
     * Rewrites every column of the connection row whose row_id equals getId(). When no such row
     * exists, nothing changes, because UPDATE never inserts.
     */
    public final EntityDeletionOrUpdateAdapter<ExchangeConnectionRoom> __updateAdapterOfExchangeConnectionRoom;
    public final EntityDeletionOrUpdateAdapter<PositionOnExchangeConnectionRoom> __updateAdapterOfPositionOnExchangeConnectionRoom;
    /**
     * A raw UPDATE of last_update that updateLastUpdate binds on each call. acquire() hands out
     * the cached statement, and release() must follow before that statement can be handed out
     * again.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateLastUpdate;
    /**
     * An unconditional DELETE that takes no arguments. deleteAllConnections uses it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only creates the adapter and statement objects, and no SQL runs here. Each createQuery()
     * supplies its SQL text when its statement is first needed. Each bind() fills placeholders by
     * 1-based index, in the same order as the column list in its SQL.
     */
    public ExchangeConnectionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExchangeConnectionRoom = new EntityInsertionAdapter<ExchangeConnectionRoom>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved does
                // not store the literal 0 as its row_id. Any other id is written as given. OR
                // REPLACE means that a row clashing on a unique or primary key, such as an
                // existing row_id, is deleted and replaced by this one instead of making the
                // insert fail. For example, inserting a connection with id 5 while row 5 exists
                // overwrites row 5.
                return "INSERT OR REPLACE INTO `exchange_connections` (`row_id`,`name`,`api_key`,`secret_key`,`exchange_code`,`last_update`,`passphrase`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ExchangeConnectionRoom value) {
                // Placeholder 1 carries the id that nullif inspects. The nullable text columns
                // below bind NULL explicitly, because bindString on Android's SQLite statements
                // rejects a null value.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getApikey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getApikey());
                }
                if (value.getSecretkey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSecretkey());
                }
                // getExchangeType() is dereferenced without a null check. A connection with no
                // exchange type throws a NullPointerException here, and since that happens before
                // setTransactionSuccessful, the surrounding transaction rolls back.
                statement.bindLong(5, value.getExchangeType().getDbCode());
                // last_update is a nullable Long. Null stays NULL instead of becoming 0, and the
                // readers map NULL back to null.
                if (value.getLastUpdate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getLastUpdate());
                }
                if (value.getPassphrase() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPassphrase());
                }
            }
        };
        this.__insertionAdapterOfPositionOnExchangeConnectionRoom = new EntityInsertionAdapter<PositionOnExchangeConnectionRoom>(__db) {
            @Override
            public String createQuery() {
                // Only row_id goes through nullif. connection_row_id is bound as a plain long, so
                // a position with connection id 0 stores 0 in that column.
                return "INSERT OR REPLACE INTO `position_on_exchange` (`row_id`,`connection_row_id`,`name`,`ticker`,`family`,`amount`,`estimated`,`hidden`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final PositionOnExchangeConnectionRoom value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getConnection_id());
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getTicker() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTicker());
                }
                if (value.getFamily() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFamily());
                }
                // amount and estimated are bound as doubles. The readers below take them back with
                // getFloat, so the values return at float precision.
                if (value.getAmount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, value.getAmount());
                }
                if (value.getEstimated() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, value.getEstimated());
                }
                // hidden is stored as 1 or 0. The readers treat any nonzero stored value as true,
                // and the hidden filters in the queries bind this same 1/0 encoding.
                final int _tmp = value.getHidden() ? 1 : 0;
                statement.bindLong(8, _tmp);
            }
        };
        // The SQL names only row_id, so deleting a connection that was never saved, or one already
        // removed, matches no row and deletes nothing without an error.
        this.__deletionAdapterOfExchangeConnectionRoom = new EntityDeletionOrUpdateAdapter<ExchangeConnectionRoom>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `exchange_connections` WHERE `row_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ExchangeConnectionRoom value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfPositionOnExchangeConnectionRoom = new EntityDeletionOrUpdateAdapter<PositionOnExchangeConnectionRoom>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `position_on_exchange` WHERE `row_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final PositionOnExchangeConnectionRoom value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfExchangeConnectionRoom = new EntityDeletionOrUpdateAdapter<ExchangeConnectionRoom>(__db) {
            @Override
            public String createQuery() {
                // row_id is both set and matched. Placeholder 1 and placeholder 8 both receive
                // getId(), so the key keeps its value and the statement rewrites the other
                // columns. There is no nullif here, so an id of 0 matches only a row whose row_id
                // is literally 0. OR REPLACE resolves a unique-constraint clash raised by the new
                // values by deleting the conflicting row instead of aborting.
                return "UPDATE OR REPLACE `exchange_connections` SET `row_id` = ?,`name` = ?,`api_key` = ?,`secret_key` = ?,`exchange_code` = ?,`last_update` = ?,`passphrase` = ? WHERE `row_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ExchangeConnectionRoom value) {
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getApikey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getApikey());
                }
                if (value.getSecretkey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSecretkey());
                }
                statement.bindLong(5, value.getExchangeType().getDbCode());
                if (value.getLastUpdate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getLastUpdate());
                }
                if (value.getPassphrase() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPassphrase());
                }
                // This binding feeds the WHERE clause. SQLite treats an unbound parameter as NULL,
                // and row_id = NULL matches nothing, so without this line every update would
                // silently change no rows.
                statement.bindLong(8, value.getId());
            }
        };
        this.__updateAdapterOfPositionOnExchangeConnectionRoom = new EntityDeletionOrUpdateAdapter<PositionOnExchangeConnectionRoom>(__db) {
            @Override
            public String createQuery() {
                // The positions update follows the same pattern as the connection update. Columns
                // 1 to 8 mirror the insert adapter and placeholder 9 is the key.
                return "UPDATE OR REPLACE `position_on_exchange` SET `row_id` = ?,`connection_row_id` = ?,`name` = ?,`ticker` = ?,`family` = ?,`amount` = ?,`estimated` = ?,`hidden` = ? WHERE `row_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final PositionOnExchangeConnectionRoom value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getConnection_id());
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getTicker() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTicker());
                }
                if (value.getFamily() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFamily());
                }
                if (value.getAmount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, value.getAmount());
                }
                if (value.getEstimated() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, value.getEstimated());
                }
                final int _tmp = value.getHidden() ? 1 : 0;
                statement.bindLong(8, _tmp);
                // Bindings 1 to 8 match the position insert adapter one for one, so a column added
                // to position_on_exchange must be added to both bind() bodies and both SQL strings
                // in the same order.
                statement.bindLong(9, value.getId());
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateLastUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new last_update value and placeholder 2 is the row id.
                // updateLastUpdate binds them in that order.
                final String _query = "UPDATE exchange_connections set last_update=? where row_id= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement names only exchange_connections. Whatever happens to rows in
                // position_on_exchange depends on the table definitions, not on this code.
                final String _query = "DELETE FROM exchange_connections";
                return _query;
            }
        };
    }

    /**
     * Synchronous insert of one position. It returns the long from insertAndReturnId, which is the
     * rowid SQLite reports for the written row, or -1 if SQLite reports that no row was inserted.
     */
    @Override
    public long insertPositionBlocking(final PositionOnExchangeConnectionRoom position) {
        // The blocking methods call assertNotSuspendingTransaction() first, before the assertNotMainThread()/beginTransaction() sequence that the suspend
        // variants also use.
        __db.assertNotSuspendingTransaction();
        // Room throws here when the call comes from the main thread, unless main-thread queries
        // were allowed when the database was built. The check runs before any transaction is
        // opened, so nothing needs to be undone.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfPositionOnExchangeConnectionRoom.insertAndReturnId(position);
            // setTransactionSuccessful() is reached only when the insert returned without throwing. endTransaction() in finally runs
            // on every path, including after an exception.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes by the position's row_id. A position whose id matches no row deletes nothing and
     * raises no error. handle() returns the number of rows removed, and that count is discarded.
     */
    @Override
    public void deletePositionBlocking(final PositionOnExchangeConnectionRoom position) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPositionOnExchangeConnectionRoom.handle(position);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Suspend delete of one connection by row_id, which resolves to Unit. If the caller is already
     * inside a Room transaction on this database, CoroutinesRoom.execute runs the callable
     * directly. Otherwise the true flag sends it to Room's transaction dispatcher.
     */
    @Override
    public Object deleteConnection(final ExchangeConnectionRoom connection,
            final Continuation<? super Unit> continuation) {
        // Write operations pass true to CoroutinesRoom.execute and read operations pass false. The
        // callable's body keeps the same assertNotMainThread(), beginTransaction(), then try/setTransactionSuccessful()/finally endTransaction() order as the blocking
        // methods.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __deletionAdapterOfExchangeConnectionRoom.handle(connection);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Sets only last_update for the connection whose row_id equals id, and leaves all other
     * columns untouched. For example, updateLastUpdate(3, 1000L) binds 1000 to placeholder 1 and 3
     * to placeholder 2, giving set last_update=1000 where row_id=3. If no row 3 exists, nothing
     * changes.
     */
    @Override
    public Object updateLastUpdate(final int id, final long lastUpdate,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken before binding, and the same instance is bound and
                // executed. Binding happens outside the try, so an exception there skips both endTransaction()
                // and the reset below.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUpdate.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, lastUpdate);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows changed. That number is
                    // ignored, so a caller cannot tell whether the id existed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // unlock the cached statement so it can be reused
                    __preparedStmtOfUpdateLastUpdate.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Suspend insert of one connection. It resolves to the boxed long from insertAndReturnId: the
     * rowid of the written row, or -1 when SQLite reports that no row was inserted. For a
     * connection saved with id 0, this rowid is how the caller learns the key the row received.
     */
    @Override
    public Object insertConnection(final ExchangeConnectionRoom connection,
            final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfExchangeConnectionRoom.insertAndReturnId(connection);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Rewrites every column of the stored position that has the same row_id. The whole object is
     * written, so a caller changing one field must pass an otherwise complete position; any null
     * field in the object overwrites the stored value with NULL.
     */
    @Override
    public Object updatePosition(final PositionOnExchangeConnectionRoom position,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __updateAdapterOfPositionOnExchangeConnectionRoom.handle(position);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Batch form of updatePosition. Because the whole list runs in one transaction, an exception
     * on any element rolls back the updates already applied to earlier elements.
     */
    @Override
    public Object updatePositions(
            final List<PositionOnExchangeConnectionRoom> positions,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // All positions in the list are updated between a single beginTransaction() and endTransaction() pair. setTransactionSuccessful()
                    // is reached only after handleMultiple returns for the whole list without
                    // throwing. An empty list still runs this sequence and updates nothing.
                    __updateAdapterOfPositionOnExchangeConnectionRoom.handleMultiple(positions);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes every column from the passed object, including api_key, secret_key and passphrase. A
     * null in any of those clears the stored value.
     */
    @Override
    public void updateConnectionBlocking(final ExchangeConnectionRoom connection) {
        // This is the blocking counterpart of the suspend writes. It keeps the same assertNotSuspendingTransaction(), assertNotMainThread(), beginTransaction()
        // order as the other blocking methods.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __updateAdapterOfExchangeConnectionRoom.handle(connection);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Suspend wrapper around the shared DELETE FROM exchange_connections statement. It resolves to
     * Unit and discards the number of deleted rows.
     */
    @Override
    public Object deleteAllConnections(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Unlike updateLastUpdate, this path has no try/finally. The catch block must run
                // endTransaction() and release the statement itself before rethrowing, and the success path
                // runs endTransaction() separately after the try. Each path therefore calls endTransaction() exactly once.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                final Unit _result;
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    _result = Unit.INSTANCE;
                } catch (Throwable _error) {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                    throw _error;
                }
                // endTransaction() runs here only on success, because the catch branch has already called it
                // and rethrown.
                __db.endTransaction();
                // unlock the cached statement so it can be reused
                __preparedStmtOfDeleteAll.release(_stmt);
                return _result;
            }
        }, continuation);
    }

    /**
     * Reads every connection once. The pooled query is acquired on the caller's thread. The
     * callable runs on Room's query dispatcher, because the false flag marks this as a read,
     * unless the caller is already inside a Room transaction. An empty table yields an empty list,
     * never null.
     */
    @Override
    public Object getAllConnections(
            final Continuation<? super List<ExchangeConnectionRoom>> continuation) {
        final String _sql = "SELECT * FROM exchange_connections";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExchangeConnectionRoom>>() {
            @Override
            public List<ExchangeConnectionRoom> call() throws Exception {
                final RoomSQLiteQuery _query = _statement;
                final Cursor _cursor = DBUtil.query(__db, _query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is absent, so a schema change that
                    // renames a column fails here before any row is built.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfApikey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
                    final int _cursorIndexOfSecretkey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
                    final int _cursorIndexOfExchangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_code");
                    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
                    final int _cursorIndexOfPassphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "passphrase");
                    // getCount() sizes the list to the exact row count up front, so adding the
                    // rows never makes the list grow.
                    final List<ExchangeConnectionRoom> _result = new ArrayList<ExchangeConnectionRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ExchangeConnectionRoom _item;
                        final int _tmpId;
                        // row_id is read with getInt, which matches the int id taken by the
                        // ExchangeConnectionRoom constructor.
                        _tmpId = _cursor.getInt(_cursorIndexOfRowId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpApikey;
                        if (_cursor.isNull(_cursorIndexOfApikey)) {
                            _tmpApikey = null;
                        } else {
                            _tmpApikey = _cursor.getString(_cursorIndexOfApikey);
                        }
                        final String _tmpSecretkey;
                        if (_cursor.isNull(_cursorIndexOfSecretkey)) {
                            _tmpSecretkey = null;
                        } else {
                            _tmpSecretkey = _cursor.getString(_cursorIndexOfSecretkey);
                        }
                        final ExchangeType _tmpExchangeType;
                        final int _tmp;
                        // exchange_code is read as an int with no isNull check. A NULL stored code
                        // reaches the converter as 0, because Android cursors return 0 for a NULL
                        // read with getInt.
                        _tmp = _cursor.getInt(_cursorIndexOfExchangeType);
                        _tmpExchangeType = exchangeTypeConverter.toExchangeType(_tmp);
                        final Long _tmpLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                            _tmpLastUpdate = null;
                        } else {
                            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                        }
                        final String _tmpPassphrase;
                        if (_cursor.isNull(_cursorIndexOfPassphrase)) {
                            _tmpPassphrase = null;
                        } else {
                            _tmpPassphrase = _cursor.getString(_cursorIndexOfPassphrase);
                        }
                        // The constructor arguments follow the order id, name, api key, secret
                        // key, exchange type, last update, passphrase. Each one is a value decoded
                        // from the current cursor row.
                        _item = new ExchangeConnectionRoom(_tmpId,_tmpName,_tmpApikey,_tmpSecretkey,_tmpExchangeType,_tmpLastUpdate,_tmpPassphrase);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The cursor is closed before release() in every case, including when building a row
                    // throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns LiveData that runs the SELECT when it becomes active. It runs the SELECT again
     * whenever the invalidation tracker reports a change to exchange_connections, including writes
     * made by the methods above. The false flag means each run happens outside a transaction. The
     * one pooled statement acquired here serves every run.
     */
    @Override
    public LiveData<List<ExchangeConnectionRoom>> observeConnections() {
        final String _sql = "SELECT * FROM exchange_connections";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only exchange_connections is observed, so writes that touch only position_on_exchange do
        // not refresh this LiveData.
        return __db.getInvalidationTracker().createLiveData(new String[]{"exchange_connections"}, false, new Callable<List<ExchangeConnectionRoom>>() {
            @Override
            public List<ExchangeConnectionRoom> call() throws Exception {
                final RoomSQLiteQuery _query = _statement;
                final Cursor _cursor = DBUtil.query(__db, _query, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfApikey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
                    final int _cursorIndexOfSecretkey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
                    final int _cursorIndexOfExchangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_code");
                    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
                    final int _cursorIndexOfPassphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "passphrase");
                    final List<ExchangeConnectionRoom> _result = new ArrayList<ExchangeConnectionRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ExchangeConnectionRoom _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfRowId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpApikey;
                        if (_cursor.isNull(_cursorIndexOfApikey)) {
                            _tmpApikey = null;
                        } else {
                            _tmpApikey = _cursor.getString(_cursorIndexOfApikey);
                        }
                        final String _tmpSecretkey;
                        if (_cursor.isNull(_cursorIndexOfSecretkey)) {
                            _tmpSecretkey = null;
                        } else {
                            _tmpSecretkey = _cursor.getString(_cursorIndexOfSecretkey);
                        }
                        final ExchangeType _tmpExchangeType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfExchangeType);
                        _tmpExchangeType = exchangeTypeConverter.toExchangeType(_tmp);
                        final Long _tmpLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                            _tmpLastUpdate = null;
                        } else {
                            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                        }
                        final String _tmpPassphrase;
                        if (_cursor.isNull(_cursorIndexOfPassphrase)) {
                            _tmpPassphrase = null;
                        } else {
                            _tmpPassphrase = _cursor.getString(_cursorIndexOfPassphrase);
                        }
                        _item = new ExchangeConnectionRoom(_tmpId,_tmpName,_tmpApikey,_tmpSecretkey,_tmpExchangeType,_tmpLastUpdate,_tmpPassphrase);
                        _result.add(_item);
                    }
                    // This call() may run many times over the LiveData's life and reuses
                    // _statement each time. For that reason release() is not called here, as it is in
                    // the one-shot readers.
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the statement stays held for the
                    // next invalidation.
                    _cursor.close();
                }
            }

            // Runs only when the garbage collector finalizes this callable. The pooled statement
            // therefore stays held for as long as the LiveData can still query again.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronous read of the positions that belong to one connection and whose hidden flag equals
     * the argument. For example, (4, true) binds 4 and 1 and returns the positions of connection 4
     * stored with hidden=1. No matching rows gives an empty list.
     */
    @Override
    public List<PositionOnExchangeConnectionRoom> getPositionsByConnectionAndHidden(
            final int connectionId, final boolean hidden) {
        final String _sql = "SELECT * FROM position_on_exchange WHERE connection_row_id = ? and hidden=?";
        // The 2 passed to acquire is the number of placeholders in the SQL, and both are bound
        // before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        final int _tmp = hidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_row_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            // Rows become positions one per cursor step. amount and estimated keep null when
            // stored as NULL, while hidden has no null state and a NULL stored value reads as
            // false.
            final List<PositionOnExchangeConnectionRoom> _result = new ArrayList<PositionOnExchangeConnectionRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PositionOnExchangeConnectionRoom _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfRowId);
                final int _tmpConnection_id;
                _tmpConnection_id = _cursor.getInt(_cursorIndexOfConnectionId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTicker;
                if (_cursor.isNull(_cursorIndexOfTicker)) {
                    _tmpTicker = null;
                } else {
                    _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                }
                final String _tmpFamily;
                if (_cursor.isNull(_cursorIndexOfFamily)) {
                    _tmpFamily = null;
                } else {
                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                }
                final Float _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                }
                final Float _tmpEstimated;
                if (_cursor.isNull(_cursorIndexOfEstimated)) {
                    _tmpEstimated = null;
                } else {
                    _tmpEstimated = _cursor.getFloat(_cursorIndexOfEstimated);
                }
                final boolean _tmpHidden;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp_1 != 0;
                _item = new PositionOnExchangeConnectionRoom(_tmpId,_tmpConnection_id,_tmpFamily,_tmpName,_tmpTicker,_tmpAmount,_tmpEstimated,_tmpHidden);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the SQL SUM of estimated over positions with the given hidden flag. SUM skips NULL
     * estimates and yields NULL when no non-NULL value is present, and the caller sees that as
     * null, not 0. For example, estimates 1.5, NULL and 2.0 stored with hidden=0 give 3.5 for
     * hidden false, and a table with no such positions gives null.
     */
    @Override
    public Float sumEstimatedByHidden(final boolean hidden) {
        final String _sql = "SELECT sum(estimated) FROM position_on_exchange WHERE hidden=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp = hidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Float _result;
            // An aggregate query without GROUP BY returns exactly one row. The moveToFirst false
            // branch is therefore only a guard, and the isNull check is what produces null in
            // practice.
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getFloat(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds ticker to placeholder 1 and connectionId to placeholder 2, matching the placeholder
     * order in the SQL although the method parameters arrive the other way round. A null ticker
     * binds NULL, and ticker = NULL is never true in SQL, so the result is an empty list, not the
     * positions that have no ticker.
     */
    @Override
    public List<PositionOnExchangeConnectionRoom> getPositionsByTickerAndConnection(
            final int connectionId, final String ticker) {
        final String _sql = "SELECT * FROM position_on_exchange WHERE ticker = ? and connection_row_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (ticker == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ticker);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, connectionId);
        // This read runs on the calling thread with no transaction. The cursor and the pooled
        // query are both given back in the finally block below.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_row_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            final List<PositionOnExchangeConnectionRoom> _result = new ArrayList<PositionOnExchangeConnectionRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PositionOnExchangeConnectionRoom _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfRowId);
                final int _tmpConnection_id;
                _tmpConnection_id = _cursor.getInt(_cursorIndexOfConnectionId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTicker;
                if (_cursor.isNull(_cursorIndexOfTicker)) {
                    _tmpTicker = null;
                } else {
                    _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                }
                final String _tmpFamily;
                if (_cursor.isNull(_cursorIndexOfFamily)) {
                    _tmpFamily = null;
                } else {
                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                }
                final Float _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                }
                final Float _tmpEstimated;
                if (_cursor.isNull(_cursorIndexOfEstimated)) {
                    _tmpEstimated = null;
                } else {
                    _tmpEstimated = _cursor.getFloat(_cursorIndexOfEstimated);
                }
                final boolean _tmpHidden;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp != 0;
                _item = new PositionOnExchangeConnectionRoom(_tmpId,_tmpConnection_id,_tmpFamily,_tmpName,_tmpTicker,_tmpAmount,_tmpEstimated,_tmpHidden);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspend form of the hidden filter across every connection. The flag is bound on the caller's
     * thread before execute. The callable only runs the query and maps rows, and it returns the
     * statement to the pool after its single use.
     */
    @Override
    public Object getPositionsByHidden(final boolean hidden,
            final Continuation<? super List<PositionOnExchangeConnectionRoom>> continuation) {
        final String _sql = "SELECT * FROM position_on_exchange WHERE hidden=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp = hidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag selects Room's query dispatcher, and the list resolves through the
        // continuation. An empty result is an empty list.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PositionOnExchangeConnectionRoom>>() {
            @Override
            public List<PositionOnExchangeConnectionRoom> call() throws Exception {
                final RoomSQLiteQuery _query = _statement;
                final Cursor _cursor = DBUtil.query(__db, _query, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_row_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final List<PositionOnExchangeConnectionRoom> _result = new ArrayList<PositionOnExchangeConnectionRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PositionOnExchangeConnectionRoom _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfRowId);
                        final int _tmpConnection_id;
                        _tmpConnection_id = _cursor.getInt(_cursorIndexOfConnectionId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpTicker;
                        if (_cursor.isNull(_cursorIndexOfTicker)) {
                            _tmpTicker = null;
                        } else {
                            _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                        }
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        final Float _tmpAmount;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpAmount = null;
                        } else {
                            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                        }
                        final Float _tmpEstimated;
                        if (_cursor.isNull(_cursorIndexOfEstimated)) {
                            _tmpEstimated = null;
                        } else {
                            _tmpEstimated = _cursor.getFloat(_cursorIndexOfEstimated);
                        }
                        final boolean _tmpHidden;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp != 0;
                        _item = new PositionOnExchangeConnectionRoom(_tmpId,_tmpConnection_id,_tmpFamily,_tmpName,_tmpTicker,_tmpAmount,_tmpEstimated,_tmpHidden);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one connection by row_id and resolves to null when no row matches. Only the first
     * cursor row is read, so a second row with the same row_id, if one could exist, would be
     * ignored.
     */
    @Override
    public Object getConnectionById(final int id,
            final Continuation<? super ExchangeConnectionRoom> continuation) {
        final String _sql = "SELECT * FROM exchange_connections WHERE row_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExchangeConnectionRoom>() {
            @Override
            public ExchangeConnectionRoom call() throws Exception {
                final RoomSQLiteQuery _query = _statement;
                final Cursor _cursor = DBUtil.query(__db, _query, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfApikey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
                    final int _cursorIndexOfSecretkey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
                    final int _cursorIndexOfExchangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_code");
                    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
                    final int _cursorIndexOfPassphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "passphrase");
                    final ExchangeConnectionRoom _result;
                    // When moveToFirst returns false there is no match, and null is passed back
                    // through the continuation instead of an exception.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfRowId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpApikey;
                        if (_cursor.isNull(_cursorIndexOfApikey)) {
                            _tmpApikey = null;
                        } else {
                            _tmpApikey = _cursor.getString(_cursorIndexOfApikey);
                        }
                        final String _tmpSecretkey;
                        if (_cursor.isNull(_cursorIndexOfSecretkey)) {
                            _tmpSecretkey = null;
                        } else {
                            _tmpSecretkey = _cursor.getString(_cursorIndexOfSecretkey);
                        }
                        final ExchangeType _tmpExchangeType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfExchangeType);
                        _tmpExchangeType = exchangeTypeConverter.toExchangeType(_tmp);
                        final Long _tmpLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                            _tmpLastUpdate = null;
                        } else {
                            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                        }
                        final String _tmpPassphrase;
                        if (_cursor.isNull(_cursorIndexOfPassphrase)) {
                            _tmpPassphrase = null;
                        } else {
                            _tmpPassphrase = _cursor.getString(_cursorIndexOfPassphrase);
                        }
                        _result = new ExchangeConnectionRoom(_tmpId,_tmpName,_tmpApikey,_tmpSecretkey,_tmpExchangeType,_tmpLastUpdate,_tmpPassphrase);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Totals estimated per connection_row_id, largest first. Each AnalyticsGroup receives the sum
     * and the connection id as text, because the integer key is read with getString, so connection
     * 7 becomes "7". For example, rows (connection 1, 2.0), (connection 1, 3.0) and (connection 2,
     * 4.0) give (5.0, "1") then (4.0, "2").
     */
    @Override
    public Object sumEstimatedByConnection(final Continuation<? super List<AnalyticsGroup>> continuation) {
        // The alias estimated names the SUM result, so both ORDER BY estimated and the index
        // lookup for "estimated" below refer to the group total, not a single stored estimate. A
        // group whose estimates are all NULL gets a NULL total, and SQLite places it last under
        // DESC because NULL sorts below every number.
        final String _sql = "SELECT SUM(estimated) as estimated, connection_row_id AS groupName FROM position_on_exchange GROUP BY connection_row_id ORDER BY estimated DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnalyticsGroup>>() {
            @Override
            public List<AnalyticsGroup> call() throws Exception {
                final RoomSQLiteQuery _query = _statement;
                final Cursor _cursor = DBUtil.query(__db, _query, false, null);
                try {
                    final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    // groupName is the alias of connection_row_id. Renaming either alias in the
                    // SQL breaks this lookup with an exception before any row is read.
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final List<AnalyticsGroup> _result = new ArrayList<AnalyticsGroup>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AnalyticsGroup _item;
                        final Float _tmpSum;
                        if (_cursor.isNull(_cursorIndexOfEstimated)) {
                            _tmpSum = null;
                        } else {
                            _tmpSum = _cursor.getFloat(_cursorIndexOfEstimated);
                        }
                        final String _tmpGroupValue;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupValue = null;
                        } else {
                            _tmpGroupValue = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _item = new AnalyticsGroup(_tmpSum,_tmpGroupValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Performs the same aggregation as sumEstimatedByConnection but keyed by the ticker text. All
     * positions with a NULL ticker fall into one group whose groupName comes back as null, with
     * the total of their estimates. An empty table gives an empty list.
     */
    @Override
    public Object sumEstimatedByTicker(final Continuation<? super List<AnalyticsGroup>> continuation) {
        final String _sql = "SELECT SUM(estimated) as estimated, ticker AS groupName FROM position_on_exchange GROUP BY ticker ORDER BY estimated DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnalyticsGroup>>() {
            @Override
            public List<AnalyticsGroup> call() throws Exception {
                final RoomSQLiteQuery _query = _statement;
                final Cursor _cursor = DBUtil.query(__db, _query, false, null);
                try {
                    final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final List<AnalyticsGroup> _result = new ArrayList<AnalyticsGroup>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AnalyticsGroup _item;
                        final Float _tmpSum;
                        if (_cursor.isNull(_cursorIndexOfEstimated)) {
                            _tmpSum = null;
                        } else {
                            _tmpSum = _cursor.getFloat(_cursorIndexOfEstimated);
                        }
                        final String _tmpGroupValue;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            // A null label here means the group of positions stored without a
                            // ticker, not a missing column.
                            _tmpGroupValue = null;
                        } else {
                            _tmpGroupValue = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _item = new AnalyticsGroup(_tmpSum,_tmpGroupValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled query is given back after the single read, as in the other
                    // one-shot readers.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
