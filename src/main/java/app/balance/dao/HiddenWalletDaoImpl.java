/*
 * Stores, removes and reads hidden-wallet rows in the hidden_wallet table through Room, with each
 * operation exposed as a Kotlin suspend call that returns Object and takes a Continuation. The
 * constructor builds two statement adapters once, an insert-or-replace over all eight columns and
 * a delete keyed on row_id, and insert and delete reuse them inside their own transactions. getAll
 * and findByAddress share one row-mapping loop: each acquires a pooled query, looks up column
 * positions by name, turns every cursor row into an entity with explicit NULL checks, then closes
 * the cursor and releases the query in a finally block. Every call hands its work as a Callable to
 * CoroutinesRoom.execute, which runs it and resumes the caller with the result.
 */
package app.balance.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import io.changenow.nowtracker.data.model.room.HiddenWalletRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state of its own: the database and both adapters are fixed in the constructor
 * and shared by every call on this instance.
 */
public final class HiddenWalletDaoImpl
        implements HiddenWalletDao {
    /**
     * Used both to build the adapters and, in each method, to open transactions and run queries,
     * so it must be the same database the adapters were created with.
     */
    public final RoomDatabase database;
    /**
     * Reused for every insert; its SQL and bind order are built once.
     */
    public final EntityInsertionAdapter<HiddenWalletRoom> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<HiddenWalletRoom> deleteAdapter;

    public HiddenWalletDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<HiddenWalletRoom>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity built with id 0 does not write 0
                // into row_id; an id of 7 is bound as 7. OR REPLACE makes a row that collides on a
                // uniqueness constraint be replaced instead of failing the insert.
                return "INSERT OR REPLACE INTO `hidden_wallet` (`row_id`,`address`,`contract`,`family`,`name`,`ticker`,`amount`,`estimated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final HiddenWalletRoom entity) {
                // Positions must follow the column list above: 1 row_id, 2 address, 3 contract, 4
                // family, 5 name, 6 ticker, 7 amount, 8 estimated; reordering either side silently
                // stores values in the wrong columns.
                statement.bindLong(1, entity.getId());
                // bindString does not take null, so each nullable text field is checked and bound
                // with bindNull instead; the same check repeats for positions 3 to 6.
                if (entity.getAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAddress());
                }
                if (entity.getContract() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContract());
                }
                if (entity.getFamily() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFamily());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                if (entity.getTicker() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTicker());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(7);
                } else {
                    // The Float amount is widened to double for bindDouble and read back later
                    // with getFloat, so the value round-trips at float precision.
                    statement.bindDouble(7, entity.getAmount().floatValue());
                }
                if (entity.getEstimated() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getEstimated().floatValue());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HiddenWalletRoom>(database) {
            @Override
            public String createQuery() {
                // Only row_id takes part in the match, so an entity whose id has no row deletes
                // nothing and raises no error.
                return "DELETE FROM `hidden_wallet` WHERE `row_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final HiddenWalletRoom entity) {
                // The other fields of the entity are ignored; two entities with the same id delete
                // the same row.
                statement.bindLong(1, entity.getId());
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object insert(final HiddenWalletRoom hiddenWalletRoom,
                         final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run this Callable in its transaction context; the explicit
        // begin, mark-successful and end calls below still decide whether the write commits.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the insert back, so the table is left unchanged.
                database.beginTransaction();
                try {
                    insertAdapter.insert(hiddenWalletRoom);
                    // Must come after the write and before endTransaction; without it
                    // endTransaction rolls back even when the insert succeeded.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final HiddenWalletRoom hiddenWalletRoom,
                         final Continuation<? super Unit> continuation) {
        // Same transaction pattern as insert; the count of deleted rows that handle returns is not
        // passed back to the caller.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    deleteAdapter.handle(hiddenWalletRoom);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(
            final Continuation<? super List<HiddenWalletRoom>> continuation) {
        final String query = "SELECT * FROM hidden_wallet";
        // Takes a statement with zero bind arguments from Room's shared pool; it must be released
        // once, which the finally block below does after the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        // Given to execute so that cancelling the calling coroutine can cancel the running query.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                new Callable<List<HiddenWalletRoom>>() {
                    @Override
                    public List<HiddenWalletRoom> call() {
                        // The false flag means the cursor is read directly rather than first
                        // copied; the signal argument here is null.
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            // Columns are found by name rather than position, so the order of
                            // SELECT * does not matter, but a missing column makes
                            // getColumnIndexOrThrow throw before any row is read.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                            final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
                            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                            final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                            // Sized from the row count, so an empty table yields an empty list,
                            // never null.
                            final List<HiddenWalletRoom> _result =
                                    new ArrayList<HiddenWalletRoom>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final HiddenWalletRoom _item;
                                final int _tmpId;
                                // row_id is read back with getInt, so only ids within int range
                                // come back unchanged.
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpAddress;
                                if (_cursor.isNull(_cursorIndexOfAddress)) {
                                    _tmpAddress = null;
                                } else {
                                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                                }
                                final String _tmpContract;
                                if (_cursor.isNull(_cursorIndexOfContract)) {
                                    _tmpContract = null;
                                } else {
                                    _tmpContract = _cursor.getString(_cursorIndexOfContract);
                                }
                                final String _tmpFamily;
                                if (_cursor.isNull(_cursorIndexOfFamily)) {
                                    _tmpFamily = null;
                                } else {
                                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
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
                                // The isNull check is needed because getFloat on a NULL column
                                // returns 0.0; without it a stored NULL amount would come back as
                                // 0.0 instead of null.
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
                                // Argument order must match the HiddenWalletRoom constructor: id,
                                // address, contract, family, name, ticker, amount, estimated.
                                _item = new HiddenWalletRoom(_tmpId,_tmpAddress,_tmpContract,_tmpFamily,_tmpName,_tmpTicker,_tmpAmount,_tmpEstimated);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Runs even when mapping throws; the cursor is closed before the
                            // statement goes back to the pool, so the pooled statement is never
                            // reused while its cursor is open.
                            _cursor.close();
                            statement.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object findByAddress(final String address,
                                final Continuation<? super List<HiddenWalletRoom>> continuation) {
        // Exact match on address. A null address is bound as NULL, and address = NULL is never
        // true in SQL, so that call always returns an empty list rather than rows with no address.
        final String query = "SELECT * FROM hidden_wallet WHERE address = ?";
        // One bind argument; binding happens here on the caller's thread, before the Callable
        // runs.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        if (address == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, address);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                new Callable<List<HiddenWalletRoom>>() {
                    @Override
                    public List<HiddenWalletRoom> call() {
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                            final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
                            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                            final int _cursorIndexOfEstimated = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated");
                            final List<HiddenWalletRoom> _result =
                                    new ArrayList<HiddenWalletRoom>(_cursor.getCount());
                            // Same mapping as getAll; several rows can share an address, so the
                            // result may hold more than one entity.
                            while (_cursor.moveToNext()) {
                                final HiddenWalletRoom _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpAddress;
                                if (_cursor.isNull(_cursorIndexOfAddress)) {
                                    _tmpAddress = null;
                                } else {
                                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                                }
                                final String _tmpContract;
                                if (_cursor.isNull(_cursorIndexOfContract)) {
                                    _tmpContract = null;
                                } else {
                                    _tmpContract = _cursor.getString(_cursorIndexOfContract);
                                }
                                final String _tmpFamily;
                                if (_cursor.isNull(_cursorIndexOfFamily)) {
                                    _tmpFamily = null;
                                } else {
                                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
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
                                _item = new HiddenWalletRoom(_tmpId,_tmpAddress,_tmpContract,_tmpFamily,_tmpName,_tmpTicker,_tmpAmount,_tmpEstimated);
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
}
