/*
 * Stores and reads TokenRoom rows in the tokens table through Room. Writes go through three entity
 * adapters and one shared delete statement, all built once in the constructor over the same
 * RoomDatabase and reused across calls. Each write runs inside its own transaction, which commits
 * only if the statement returns without throwing. Reads acquire a pooled RoomSQLiteQuery and map
 * cursor columns by name into TokenRoom or AnalyticsGroup objects. They close the cursor and
 * release the query in a finally block. The estimated column feeds both the overall sum and the
 * per-ticker sums used for grouping.
 */
package app.balance.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import io.changenow.nowtracker.data.model.room.AnalyticsGroup;
import io.changenow.nowtracker.data.model.room.TokenRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Data access for the `tokens` table. Each method wraps its SQL in a Callable that is passed to
 * CoroutinesRoom.execute along with the continuation, so the SQL runs when that call runs it, not when the method
 * returns.
 */
public final class TokenDaoImpl implements PositionOnExchangeDao {
    /**
     * Shared by every adapter and query below; all statements and transactions go through this one
     * database.
     */
    public final RoomDatabase __db;
    /**
     * Backs insert; a row that clashes with an existing row on a unique constraint replaces it
     * instead of failing.
     */
    public final EntityInsertionAdapter<TokenRoom> __insertionAdapterOfTokenRoom;
    /**
     * Backs delete; it matches on row_id only, so the other fields of the passed token are never
     * read.
     */
    public final EntityDeletionOrUpdateAdapter<TokenRoom> __deleteAdapterOfTokenRoom;
    /**
     * Backs updateAll; it rewrites every column of the row whose row_id equals the token's id.
     */
    public final EntityDeletionOrUpdateAdapter<TokenRoom> __updateAdapterOfTokenRoom;
    /**
     * Backs deleteByAddressAndFamily as one compiled statement that calls share through acquire
     * and release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByAddressAndFamily;

    public TokenDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfTokenRoom = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a token built with id 0 is inserted
                // with a NULL row_id rather than the value 0.
                return "INSERT OR REPLACE INTO `tokens` (`row_id`,`address`,`contract`,`family`,`name`,`ticker`,`amount`,`estimated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                TokenRoom value = (TokenRoom) item;
                // Parameter 1 is the id that nullif checks against 0; parameters 2 to 8 follow the
                // column list of the INSERT, so reordering columns there needs the same change
                // here.
                statement.bindLong(1, value.getId());
                // Each nullable field binds SQL NULL when absent, so a token without an address is
                // stored with a NULL address rather than an empty string.
                if (value.getAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAddress());
                }
                if (value.getContract() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContract());
                }
                if (value.getFamily() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFamily());
                }
                if (value.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getName());
                }
                if (value.getTicker() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTicker());
                }
                if (value.getAmount() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, value.getAmount().floatValue());
                }
                if (value.getEstimated() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, value.getEstimated().floatValue());
                }
            }
        };
        this.__deleteAdapterOfTokenRoom = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tokens` WHERE `row_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                // Only the id is bound; a token whose id matches no row deletes nothing and raises
                // no error.
                statement.bindLong(1, ((TokenRoom) item).getId());
            }
        };
        this.__updateAdapterOfTokenRoom = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, if the new values clash with another row on a unique
                // constraint, that other row is removed instead of the update failing.
                return "UPDATE OR REPLACE `tokens` SET `row_id` = ?,`address` = ?,`contract` = ?,`family` = ?,`name` = ?,`ticker` = ?,`amount` = ?,`estimated` = ? WHERE `row_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                TokenRoom value = (TokenRoom) item;
                // row_id is set to the token's own id, the same value the WHERE clause matches, so
                // the key of the row never changes.
                statement.bindLong(1, value.getId());
                if (value.getAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAddress());
                }
                if (value.getContract() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContract());
                }
                if (value.getFamily() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFamily());
                }
                if (value.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getName());
                }
                if (value.getTicker() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTicker());
                }
                if (value.getAmount() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, value.getAmount().floatValue());
                }
                if (value.getEstimated() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, value.getEstimated().floatValue());
                }
                // The ninth parameter is the WHERE key; for id 7 the statement updates the row
                // whose row_id is 7 and writes 7 back into row_id.
                statement.bindLong(9, value.getId());
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByAddressAndFamily = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // COLLATE NOCASE makes both comparisons ignore ASCII letter case, so address
                // "0xAbC" with family "eth" also deletes a row stored as "0xabc" and "ETH".
                return "DELETE FROM tokens WHERE address = ? COLLATE NOCASE AND family = ? COLLATE NOCASE";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object getTotalEstimated(Continuation<? super Float> continuation) {
        // No arguments; SUM skips NULL estimates and yields NULL when there is no non-NULL value,
        // for example on an empty table.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(estimated) FROM tokens", 0);
        // false marks this as a read that does not need a transaction.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                Cursor _cursor = DBUtil.query(TokenDaoImpl.this.__db, query, false, null);
                try {
                    Float _result = null;
                    if (_cursor.moveToFirst()) {
                        // A NULL sum is returned as null rather than 0; rows with estimates 1.5,
                        // NULL and 2.0 give 3.5.
                        if (!_cursor.isNull(0)) {
                            _result = Float.valueOf(_cursor.getFloat(0));
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAnalyticsGroups(Continuation<? super List<AnalyticsGroup>> continuation) {
        // Rows with the same ticker are summed into one group, and all NULL tickers form one group
        // whose name is null. For example, BTC 10, ETH 3 and BTC 5 give (15, BTC) then (3, ETH). A
        // group whose estimates are all NULL sorts last under DESC.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(estimated) as estimated, ticker AS groupName FROM tokens GROUP BY ticker ORDER BY estimated DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<AnalyticsGroup>>() {
            @Override
            public List<AnalyticsGroup> call() throws Exception {
                Cursor _cursor = DBUtil.query(TokenDaoImpl.this.__db, _statement, false, null);
                try {
                    // Columns are found by their SQL aliases, so renaming an alias without
                    // changing these names makes getColumnIndexOrThrow throw.
                    int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    // Pre-sized from the row count; an empty table yields an empty list, not null.
                    List<AnalyticsGroup> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Float _tmpEstimated = _cursor.isNull(_cursorIndexOfEstimated) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfEstimated));
                        String _tmpGroupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
                        AnalyticsGroup _item = new AnalyticsGroup(_tmpEstimated, _tmpGroupName);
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

    @Override
    public Object updateAll(final List<TokenRoom> list, Continuation<? super Unit> continuation) {
        // true marks this callable as a write that Room runs as a transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RoomDatabase db = TokenDaoImpl.this.__db;
                // setTransactionSuccessful() is reached only if every row in the list was written without throwing. endTransaction()
                // runs on every path, including failure.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per token in list order. An empty list
                    // still opens and commits an empty transaction. A throw midway rolls back the
                    // rows already updated.
                    TokenDaoImpl.this.__updateAdapterOfTokenRoom.handleMultiple(list);
                    TokenDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TokenDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final TokenRoom token, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RoomDatabase db = TokenDaoImpl.this.__db;
                // The same assertNotMainThread(), beginTransaction(), setTransactionSuccessful(), endTransaction() order as updateAll is kept. setTransactionSuccessful() is reached only
                // after the insert returned normally.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // Writes a single row: with id 0 the table picks the key through nullif,
                    // otherwise a row already holding that id is replaced.
                    TokenDaoImpl.this.__insertionAdapterOfTokenRoom.insert(token);
                    TokenDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TokenDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final TokenRoom token, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RoomDatabase db = TokenDaoImpl.this.__db;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // The count of removed rows is discarded, so deleting a token that is not
                    // stored completes normally.
                    TokenDaoImpl.this.__deleteAdapterOfTokenRoom.handle(token);
                    TokenDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TokenDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByAddressAndFamily(final String address, final String family, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and bound with the caller's strings; both exit
                // paths below hand it back through release.
                SupportSQLiteStatement acquiredStatement = TokenDaoImpl.this.__preparedStmtOfDeleteByAddressAndFamily.acquire();
                String str = address;
                // A null address binds NULL, and address = NULL is never true in SQL, so nothing
                // is deleted; a null family works the same way.
                if (str == null) {
                    acquiredStatement.bindNull(1);
                } else {
                    acquiredStatement.bindString(1, str);
                }
                String str2 = family;
                if (str2 == null) {
                    acquiredStatement.bindNull(2);
                } else {
                    acquiredStatement.bindString(2, str2);
                }
                RoomDatabase db = TokenDaoImpl.this.__db;
                db.assertNotMainThread();
                db.beginTransaction();
                Unit result;
                try {
                    // Removes every row that matches both values; the number of removed rows is
                    // ignored.
                    acquiredStatement.executeUpdateDelete();
                    TokenDaoImpl.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    // Ending the transaction without the success mark rolls the delete back.
                    TokenDaoImpl.this.__db.endTransaction();
                    // On failure the statement is handed back through release() before the throwable is
                    // rethrown unchanged.
                    TokenDaoImpl.this.__preparedStmtOfDeleteByAddressAndFamily.release(acquiredStatement);
                    throw t;
                }
                // Reached only on success, so on either path endTransaction runs once per call,
                // and here it commits the delete.
                TokenDaoImpl.this.__db.endTransaction();
                // Mark the shared statement as free again
                SharedSQLiteStatement sharedStatement = TokenDaoImpl.this.__preparedStmtOfDeleteByAddressAndFamily;
                // The in-use flag is cleared only when the acquired statement is the cached
                // instance held by the statement. Any other instance leaves the flag as it is.
                sharedStatement.release(acquiredStatement);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<TokenRoom>> continuation) {
        // Unfiltered and with no ORDER BY, so the list order is whatever SQLite returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tokens", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<TokenRoom>>() {
            @Override
            public List<TokenRoom> call() throws Exception {
                Cursor _cursor = DBUtil.query(TokenDaoImpl.this.__db, _statement, false, null);
                try {
                    // Indexes are looked up by name, so the physical column order of the table
                    // does not matter; a missing column makes the call throw.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
                    int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    List<TokenRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // row_id is read as an int with no null branch, matching the int id that
                        // TokenRoom receives.
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        String _tmpContract = _cursor.isNull(_cursorIndexOfContract) ? null : _cursor.getString(_cursorIndexOfContract);
                        String _tmpFamily = _cursor.isNull(_cursorIndexOfFamily) ? null : _cursor.getString(_cursorIndexOfFamily);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpTicker = _cursor.isNull(_cursorIndexOfTicker) ? null : _cursor.getString(_cursorIndexOfTicker);
                        Float _tmpAmount = _cursor.isNull(_cursorIndexOfAmount) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAmount));
                        Float _tmpEstimated = _cursor.isNull(_cursorIndexOfEstimated) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfEstimated));
                        // Arguments follow the column order id, address, contract, family, name,
                        // ticker, amount, estimated; reordering them would put values into the
                        // wrong fields.
                        TokenRoom _item = new TokenRoom(_tmpId, _tmpAddress, _tmpContract, _tmpFamily, _tmpName, _tmpTicker, _tmpAmount, _tmpEstimated);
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

    @Override
    public Object getByAddress(String address, Continuation<? super List<TokenRoom>> continuation) {
        // Plain = with no COLLATE clause, so matching follows the column's own collation, unlike
        // the NOCASE delete. The argument is bound here on the caller's thread before the work is
        // handed to CoroutinesRoom.execute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tokens WHERE address = ?", 1);
        if (address == null) {
            // A null address binds NULL, which no row equals, so the call yields an empty list.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<TokenRoom>>() {
            @Override
            public List<TokenRoom> call() throws Exception {
                Cursor _cursor = DBUtil.query(TokenDaoImpl.this.__db, _statement, false, null);
                try {
                    // Same name-based mapping as getAll; a change to the tokens columns has to be
                    // made in both methods.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
                    int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                    List<TokenRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        String _tmpContract = _cursor.isNull(_cursorIndexOfContract) ? null : _cursor.getString(_cursorIndexOfContract);
                        String _tmpFamily = _cursor.isNull(_cursorIndexOfFamily) ? null : _cursor.getString(_cursorIndexOfFamily);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpTicker = _cursor.isNull(_cursorIndexOfTicker) ? null : _cursor.getString(_cursorIndexOfTicker);
                        Float _tmpAmount = _cursor.isNull(_cursorIndexOfAmount) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAmount));
                        Float _tmpEstimated = _cursor.isNull(_cursorIndexOfEstimated) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfEstimated));
                        TokenRoom _item = new TokenRoom(_tmpId, _tmpAddress, _tmpContract, _tmpFamily, _tmpName, _tmpTicker, _tmpAmount, _tmpEstimated);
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
