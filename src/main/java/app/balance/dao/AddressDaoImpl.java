/*
 * Keeps the `addresses` table through Room. It inserts, updates and deletes single entities,
 * clears or resets the whole table, and reads rows back as AddressRoom objects or as per-ticker
 * totals. Each public method takes a Continuation and hands a Callable to CoroutinesRoom.execute,
 * which runs it on a Room executor and resumes the continuation with the result. The constructor
 * builds the statement holders once against the shared RoomDatabase, and the write methods reuse
 * them inside a begin, mark-successful, end transaction sequence. Each read method acquires a
 * fresh RoomSQLiteQuery, maps cursor columns by name, then closes the cursor and releases the
 * query in a finally block.
 */
package app.balance.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.changenow.nowtracker.data.model.room.AddressRoom;
import io.changenow.nowtracker.data.model.room.AnalyticsGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class AddressDaoImpl implements AddressDao {
    /**
     * One database shared by every adapter, statement and query in this class; each of them is
     * bound to it at construction.
     */
    public final RoomDatabase __db;

    /**
     * Writes one AddressRoom per call; with INSERT OR REPLACE, a row that clashes on a unique key
     * is replaced instead of raising an error.
     */
    public final EntityInsertionAdapter<AddressRoom> __insertionAdapterOfAddressRoom;

    public final EntityDeletionOrUpdateAdapter<AddressRoom> __deletionAdapterOfAddressRoom;

    public final EntityDeletionOrUpdateAdapter<AddressRoom> __updateAdapterOfAddressRoom;

    public final SharedSQLiteStatement __preparedStmtOfClearEstimated;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AddressDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddressRoom = new EntityInsertionAdapter<AddressRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `addresses` (`row_id`,`address`,`name`,`ticker`,`amount`,`estimated`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressRoom value) {
                // nullif(?, 0) in the query turns an id of 0 into NULL for row_id, so an entity
                // built with id 0 is inserted without a chosen key, while id 7 targets row_id 7
                // and replaces that row if it exists.
                stmt.bindLong(1, value.getId());
                // Each nullable field goes to bindNull when null, otherwise to bindString for strings or bindDouble for
                // numbers. A new column needs the same split.
                if (value.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddress());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getTicker() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTicker());
                }
                if (value.getAmount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getAmount());
                }
                if (value.getEstimated() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getEstimated());
                }
            }
        };
        // Matches by row_id alone: the other fields of the passed entity play no part, and an id
        // with no row deletes nothing.
        this.__deletionAdapterOfAddressRoom = new EntityDeletionOrUpdateAdapter<AddressRoom>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `addresses` WHERE `row_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressRoom value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Rewrites every column of the row whose row_id equals the entity's id; OR REPLACE lets a
        // clash on a unique key remove the clashing row instead of failing the update.
        this.__updateAdapterOfAddressRoom = new EntityDeletionOrUpdateAdapter<AddressRoom>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `addresses` SET `row_id` = ?,`address` = ?,`name` = ?,`ticker` = ?,`amount` = ?,`estimated` = ? WHERE `row_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressRoom value) {
                stmt.bindLong(1, value.getId());
                if (value.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddress());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getTicker() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTicker());
                }
                if (value.getAmount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getAmount());
                }
                if (value.getEstimated() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getEstimated());
                }
                // Same id as position 1, so the matched row keeps its row_id; an entity whose id
                // has no row updates nothing.
                stmt.bindLong(7, value.getId());
            }
        };
        // Sets estimated to NULL on every row rather than to 0, so the SUM queries below skip
        // those rows and return null once all are cleared.
        this.__preparedStmtOfClearEstimated = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE addresses SET estimated=NULL";
                return _query;
            }
        };
        // Removes every row in one statement, without going through the insert or delete adapters.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM addresses";
                return _query;
            }
        };
    }

    /**
     * Inserts on Room's transaction path (the true flag) and resumes the caller with Unit once the
     * transaction has ended.
     */
    @Override
    public Object insertAddress(final AddressRoom address,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Throws if the Callable ever runs on the main thread; the database work below
                // must stay off it.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAddressRoom.insert(address);
                    // Reached only when insert returns normally; if it throws, endTransaction in
                    // the finally rolls the insert back and the exception goes to the caller.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * All entities are updated inside one transaction, so one failure rolls back the whole list;
     * an empty list commits with no change, and entities whose id matches no row are passed over
     * by the UPDATE.
     */
    @Override
    public Object updateAll(final List<AddressRoom> addresses,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // handleMultiple binds and runs the shared update statement once per list
                    // element, in list order.
                    __updateAdapterOfAddressRoom.handleMultiple(addresses);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes one row by id within its own transaction; fields other than the id are not compared.
     */
    @Override
    public Object deleteAddress(final AddressRoom address,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __deletionAdapterOfAddressRoom.handle(address);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction opens and released in
                // the finally after it ends, so it returns to its holder even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Resets every estimate to NULL in one transaction; the other columns, amount included, stay
     * as they are.
     */
    @Override
    public Object clearEstimated(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearEstimated.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearEstimated.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Looks up one row by exact address and ticker and resumes with null when none matches.
     */
    @Override
    public Object findAddress(final String address, final String ticker,
            final Continuation<? super AddressRoom> continuation) {
        final String _sql = "SELECT * FROM addresses WHERE address = ? AND ticker = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null argument binds SQL NULL, and `address = NULL` is never true in SQL, so a null
        // address or ticker gives a null result even if rows with NULL there exist.
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        if (ticker == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, ticker);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs this as a plain read outside a transaction; the cancellation signal
        // lets a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AddressRoom>() {
            @Override
            public AddressRoom call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    final AddressRoom _result;
                    // Only the first row is read; if several rows share the same address and
                    // ticker, the query has no ORDER BY, so which one comes back is not fixed.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        // row_id is read with getInt, so it comes back as a 32-bit int.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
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
                        final Float _tmpAmount;
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpAmount = null;
                        } else {
                            // Stored values come out through getFloat, so an amount bound as a
                            // double is returned at float precision.
                            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
                        }
                        final Float _tmpEstimated;
                        if (_cursor.isNull(_cursorIndexOfEstimated)) {
                            _tmpEstimated = null;
                        } else {
                            _tmpEstimated = _cursor.getFloat(_cursorIndexOfEstimated);
                        }
                        _result = new AddressRoom(_tmpId,_tmpAddress,_tmpName,_tmpTicker,_tmpAmount,_tmpEstimated);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor and the query are both given back in the finally, whether mapping
                    // succeeds or throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Reads every row in whatever order the database returns them, since there is no ORDER BY; an
     * empty table yields an empty list, never null.
     */
    @Override
    public Object getAllAddresses(final Continuation<? super List<AddressRoom>> continuation) {
        final String _sql = "SELECT * FROM addresses";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AddressRoom>>() {
            @Override
            public List<AddressRoom> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    // The list is presized from the cursor's row count, then filled with one
                    // AddressRoom per row.
                    final List<AddressRoom> _result = new ArrayList<AddressRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AddressRoom _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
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
                        _item = new AddressRoom(_tmpId,_tmpAddress,_tmpName,_tmpTicker,_tmpAmount,_tmpEstimated);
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
     * Adds up estimated over all rows; SUM skips NULLs, so rows with estimated 1.5, NULL and 2.0
     * give 3.5.
     */
    @Override
    public Object getEstimatedSum(final Continuation<? super Float> continuation) {
        final String _sql = "SELECT SUM(estimated) FROM addresses";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Float _result;
                    // An aggregate query returns one row even on an empty table, and its value is
                    // NULL when there are no rows or every estimate is NULL, which gives a null
                    // result here.
                    if(_cursor.moveToFirst()) {
                        final Float _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getFloat(0);
                        }
                        _result = _tmp;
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
     * Groups rows by ticker and totals estimated per group, largest total first.
     */
    @Override
    public Object getAnalyticsGroups(final Continuation<? super List<AnalyticsGroup>> continuation) {
        // In ORDER BY, estimated names the SUM alias, so groups sort by their totals: BTC rows of
        // 2.0 and 1.0 plus an ETH row of 5.0 give ETH 5.0, then BTC 3.0. A group whose estimates
        // are all NULL has a NULL total, which SQLite places last in descending order, and rows
        // with a NULL ticker form one group with a null groupName.
        final String _sql = "SELECT SUM(estimated) as estimated, ticker AS groupName FROM addresses GROUP BY ticker ORDER BY estimated DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnalyticsGroup>>() {
            @Override
            public List<AnalyticsGroup> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final List<AnalyticsGroup> _result = new ArrayList<AnalyticsGroup>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AnalyticsGroup _item;
                        final Float _tmpEstimated;
                        if (_cursor.isNull(_cursorIndexOfEstimated)) {
                            _tmpEstimated = null;
                        } else {
                            _tmpEstimated = _cursor.getFloat(_cursorIndexOfEstimated);
                        }
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        // Each group becomes one AnalyticsGroup of total and ticker, and the list
                        // keeps the query's order.
                        _item = new AnalyticsGroup(_tmpEstimated,_tmpGroupName);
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
}
