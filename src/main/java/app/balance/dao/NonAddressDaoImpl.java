/*
 * Keeps a table of balance rows in non_addresses, each with name, ticker, family, amount and
 * estimated value, and computes totals and per-ticker groups over it through Room suspend calls.
 * The constructor fixes five statements: entity adapters for insert-or-replace, delete by row_id
 * and update by row_id, plus two shared statements that clear every estimated value and delete
 * every row. Write methods each open their own transaction and commit only if the statement
 * completes; read methods acquire a pooled query, map the cursor and release both in a finally
 * block. clearEstimated and getTotalEstimated interact: after a clear, the sum over all rows is
 * NULL and the total comes back as null until estimated values are written again.
 */
package app.balance.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import io.changenow.nowtracker.data.model.room.AnalyticsGroup;
import io.changenow.nowtracker.data.model.room.NonAddressRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state beyond the fields set in the constructor, which every call shares.
 */
public final class NonAddressDaoImpl
        implements ExchangeConnectionDao2 {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NonAddressRoom> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<NonAddressRoom> deleteAdapter;
    /**
     * Writes every column of a matched row, including row_id, rather than only changed fields.
     */
    public final EntityDeletionOrUpdateAdapter<NonAddressRoom> updateAdapter;
    /**
     * A SharedSQLiteStatement is compiled once and handed out through acquire and release, so each
     * use must release it in a finally block.
     */
    public final SharedSQLiteStatement clearEstimatedStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public NonAddressDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<NonAddressRoom>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so 0 is not stored as row_id; any other id is
                // bound as is. OR REPLACE replaces a row that collides on a uniqueness constraint
                // instead of failing.
                return "INSERT OR REPLACE INTO `non_addresses` (`row_id`,`name`,`ticker`,`family`,`amount`,`estimated`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final NonAddressRoom entity) {
                // Bind positions follow the column list: 1 row_id, 2 name, 3 ticker, 4 family, 5
                // amount, 6 estimated.
                statement.bindLong(1, entity.getId());
                // bindString does not take null, so each nullable field goes through bindNull when
                // absent; positions 3 to 6 follow the same rule.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getTicker() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTicker());
                }
                if (entity.getFamily() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFamily());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(5);
                } else {
                    // The Float is widened to double for bindDouble and read back with getFloat,
                    // so values keep float precision.
                    statement.bindDouble(5, entity.getAmount().floatValue());
                }
                if (entity.getEstimated() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getEstimated().floatValue());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NonAddressRoom>(database) {
            @Override
            public String createQuery() {
                // Matches only row_id; an unknown id deletes nothing and raises no error.
                return "DELETE FROM `non_addresses` WHERE `row_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final NonAddressRoom entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NonAddressRoom>(database) {
            @Override
            public String createQuery() {
                // row_id appears twice: once in SET and once in WHERE, both bound to the same id,
                // so the key is rewritten to its own value. OR REPLACE replaces a different row
                // that would collide on a uniqueness constraint after the update.
                return "UPDATE OR REPLACE `non_addresses` SET `row_id` = ?,`name` = ?,`ticker` = ?,`family` = ?,`amount` = ?,`estimated` = ? WHERE `row_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final NonAddressRoom entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getTicker() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTicker());
                }
                if (entity.getFamily() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFamily());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getAmount().floatValue());
                }
                if (entity.getEstimated() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getEstimated().floatValue());
                }
                // Position 7 feeds the WHERE clause; an entity whose id matches no row updates
                // nothing.
                statement.bindLong(7, entity.getId());
            }
        };
        this.clearEstimatedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Clears estimated on every row at once while leaving amount and the other columns
                // as they were.
                final String _query = "UPDATE non_addresses SET estimated=NULL";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in non_addresses is removed.
                final String _query = "DELETE FROM non_addresses";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final NonAddressRoom nonAddress,
            final Continuation<? super Unit> continuation) {
        // The true flag runs the Callable in Room's transaction context; the explicit transaction
        // calls below decide whether the write commits.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // A throw from insert skips setTransactionSuccessful, and endTransaction then
                // rolls the insert back.
                database.beginTransaction();
                try {
                    insertAdapter.insert(nonAddress);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final NonAddressRoom entity,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The count of deleted rows returned by handle is not passed back to the
                    // caller.
                    deleteAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAll(final List<NonAddressRoom> nonAddresses,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Updates the entities one after another inside one transaction, so if any
                    // update throws, all earlier updates in the list roll back too; an empty list
                    // commits a transaction that changes nothing.
                    updateAdapter.handleMultiple(nonAddresses);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction begins and released only after it ends, so the
                // compiled statement stays with this call for the whole write.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.execute();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction must come before release: the statement goes back to the
                    // shared slot only once the write has committed or rolled back.
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object clearEstimated(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same acquire, transaction and release order as deleteAll.
                final SupportSQLiteStatement _stmt = clearEstimatedStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.execute();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearEstimatedStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<NonAddressRoom>> continuation) {
        final String query = "SELECT * FROM non_addresses";
        // Zero bind arguments; the pooled statement is released in the finally block after the
        // cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        // Passed to execute so cancelling the calling coroutine can cancel the query.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                new Callable<List<NonAddressRoom>>() {
                    @Override
                    public List<NonAddressRoom> call() {
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            // Columns are looked up by name, so a missing column throws before any
                            // row is read.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                            final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                            // Sized from the row count; an empty table yields an empty list.
                            final List<NonAddressRoom> _result = new ArrayList<NonAddressRoom>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final NonAddressRoom _item;
                                final int _tmpId;
                                // row_id is read with getInt, so only ids within int range
                                // round-trip unchanged.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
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
                                // getFloat on a NULL column returns 0.0, so the isNull check is
                                // what keeps a missing amount as null rather than 0.0.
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
                                // Argument order must match the NonAddressRoom constructor: id,
                                // name, ticker, family, amount, estimated.
                                _item = new NonAddressRoom(_tmpId,_tmpName,_tmpTicker,_tmpFamily,_tmpAmount,_tmpEstimated);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            statement.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object getTotalEstimated(final Continuation<? super Float> continuation) {
        // SUM skips NULL values: rows with estimated 1.5, NULL and 2.0 give 3.5. With no rows, or
        // with every estimated NULL (for example right after clearEstimated), SUM yields NULL.
        final String query = "SELECT SUM(estimated) FROM non_addresses";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                new Callable<Float>() {
                    @Override
                    public Float call() {
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            final Float _result;
                            // An aggregate without GROUP BY always returns one row, so the else
                            // branch only guards against an empty cursor.
                            if (_cursor.moveToFirst()) {
                                // Checked before getFloat, which would turn a NULL sum into 0.0;
                                // here a NULL sum comes back to the caller as null.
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
                            statement.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object getAnalyticsGroups(
            final Continuation<? super List<AnalyticsGroup>> continuation) {
        // One row per distinct ticker, with its estimated sum. The ORDER BY name matches the
        // result alias, so groups are sorted by their sums: tickers A with 2.0 and 3.0 and B with
        // 4.0 give A 5.0 then B 4.0. Rows whose ticker is NULL form one group, and a group whose
        // estimated values are all NULL gets a NULL sum, which SQLite places last in descending
        // order.
        final String query = "SELECT SUM(estimated) as estimated, ticker AS groupName FROM non_addresses GROUP BY ticker ORDER BY estimated DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                new Callable<List<AnalyticsGroup>>() {
                    @Override
                    public List<AnalyticsGroup> call() {
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            // These names come from the AS aliases in the query, so renaming an
                            // alias there without changing it here makes the lookup throw.
                            final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                            final List<AnalyticsGroup> _result = new ArrayList<AnalyticsGroup>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final AnalyticsGroup _item;
                                final Float _tmpEstimated;
                                // A group whose estimated values are all NULL sums to NULL and is
                                // kept as null here rather than 0.0.
                                if (_cursor.isNull(_cursorIndexOfEstimated)) {
                                    _tmpEstimated = null;
                                } else {
                                    _tmpEstimated = _cursor.getFloat(_cursorIndexOfEstimated);
                                }
                                final String _tmpGroupName;
                                // The group built from NULL tickers comes back with a null
                                // groupName.
                                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                                    _tmpGroupName = null;
                                } else {
                                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                                }
                                _item = new AnalyticsGroup(_tmpEstimated,_tmpGroupName);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Runs even when mapping throws; the cursor is closed first, then the
                            // statement goes back to the pool.
                            _cursor.close();
                            statement.release();
                        }
                    }
                }, continuation);
    }
}
