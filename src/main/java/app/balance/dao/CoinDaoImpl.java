/*
 * Keeps the `coins` table through Room with blocking calls, plus a LiveData count and a paged
 * list. Writes first check that they are off the main thread and not inside a suspending
 * transaction, then run in a begin, mark-successful, end transaction, with the shared bulk
 * statements acquired and released around it. observeCoinCount reruns whenever the table changes.
 * getCoinsDataSourceFactory pages rows in indexInResponse order through CoinPagingSource, and
 * getNextIndex gives the position after the highest one stored.
 */
package app.balance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.changenow.nowtracker.data.model.room.CoinRoom;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.DataSource;

@SuppressWarnings("unchecked")
public final class CoinDaoImpl implements CoinDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<CoinRoom> __insertionAdapterOfCoinRoom;

    public final SharedSQLiteStatement __preparedStmtOfClearPrices;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CoinDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCoinRoom = new EntityInsertionAdapter<CoinRoom>(__db) {
            @Override
            public String createQuery() {
                // A coin that clashes with an existing row on a unique key replaces that row, its
                // indexInResponse included, instead of raising an error.
                return "INSERT OR REPLACE INTO `coins` (`id`,`name`,`symbol`,`price`,`percent_change_24h`,`market_cap`,`indexInResponse`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoinRoom value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getSymbol() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSymbol());
                }
                stmt.bindDouble(4, value.getPrice());
                stmt.bindDouble(5, value.getPercent24h());
                stmt.bindDouble(6, value.getMarketCap());
                stmt.bindLong(7, value.getIndexInResponse());
            }
        };
        this.__preparedStmtOfClearPrices = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Zeroes price and market cap instead of deleting rows, so names, symbols and
                // order stay while observeCoinCount's price > 0 filter drops to 0.
                final String _query = "UPDATE coins SET price=0.0, market_cap=0.0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM coins";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<CoinRoom> coins) {
        // Throws if called from within a suspending Room transaction; callers must use a plain
        // thread that is not the main one.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // one statement is reused: bound and executed once per coin
            __insertionAdapterOfCoinRoom.insert(coins);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearPrices() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in the finally, so the
        // holder gets its statement back even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPrices.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearPrices.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<Integer> observeCoinCount() {
        // Counts only coins with a positive price, so rows zeroed by clearPrices are left out:
        // three coins priced 1.0, 0.0 and 2.5 give 2.
        final String _sql = "SELECT COUNT(*) FROM coins WHERE price > 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is observed, the query reruns in the background and emits a new value
        // whenever a write invalidates the coins table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"coins"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // the query is reused by every emission, so it is released only here
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public DataSource.Factory<Integer, CoinRoom> getCoinsDataSourceFactory() {
        // This one query is shared by every data source the factory creates; each reads it page by
        // page with a limit and offset.
        final String _sql = "SELECT * FROM coins ORDER BY indexInResponse ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, CoinRoom>() {
            @Override
            public DataSource<Integer, CoinRoom> create() {
                // Each create call builds a new CoinPagingSource watching the coins table, so
                // writes invalidate it and the pager asks for a fresh one.
                return new CoinPagingSource(this,__db,_statement,false,true, "coins");
            }
        };
    }

    @Override
    public int getNextIndex() {
        // Returns one past the highest indexInResponse, so after indexes 0 through 4 the next is
        // 5. On an empty table MAX is NULL and so is the sum, so the value then comes from how
        // getInt reads a NULL column.
        final String _sql = "SELECT MAX(indexInResponse) + 1 FROM coins";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs on the caller's thread with no main-thread check, and closes the cursor and
        // releases the query in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
