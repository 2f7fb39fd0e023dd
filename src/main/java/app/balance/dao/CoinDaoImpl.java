package app.balance.dao;

import a2.j_2;
import a2.p_2;
import a2.u_2;
import a2.x_2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import d2.c_2;

import e2.e_2;

import io.changenow.nowtracker.data.model.room.CoinRoom;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import x1.h_2;

/**
 * Implements CoinDao over the `coins` table. Unlike AddressDaoImpl, the write methods and
 * getNextIndex return directly instead of through a continuation.
 */
@SuppressWarnings("unchecked")
public final class CoinDaoImpl implements CoinDao {
    public final p_2 __db;

    public final j_2<CoinRoom> __insertionAdapterOfCoinRoom;

    public final x_2 __preparedStmtOfClearPrices;

    public final x_2 __preparedStmtOfDeleteAll;

    public CoinDaoImpl(p_2 __db) {
        this.__db = __db;
        // The id is bound as given, without nullif, so every CoinRoom must carry its own id.
        // Price, percent change and market cap are bound without null checks.
        this.__insertionAdapterOfCoinRoom = new j_2<CoinRoom>(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `coins` (`id`,`name`,`symbol`,`price`,`percent_change_24h`,`market_cap`,`indexInResponse`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(e_2 stmt, CoinRoom value) {
                stmt.b0(1, value.getId());
                if (value.getName() == null) {
                    stmt.C(2);
                } else {
                    stmt.p(2, value.getName());
                }
                if (value.getSymbol() == null) {
                    stmt.C(3);
                } else {
                    stmt.p(3, value.getSymbol());
                }
                stmt.F(4, value.getPrice());
                stmt.F(5, value.getPercent24h());
                stmt.F(6, value.getMarketCap());
                stmt.b0(7, value.getIndexInResponse());
            }
        };
        // Zeroing price drops every coin out of observeCoinCount, which counts only price > 0.
        // percent_change_24h keeps its old value.
        this.__preparedStmtOfClearPrices = new x_2(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE coins SET price=0.0, market_cap=0.0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new x_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM coins";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<CoinRoom> coins) {
        // An empty list runs no inserts and leaves the table unchanged.
        __db.b();
        __db.a();
        __db.g();
        try {
            final j_2<CoinRoom> _adapter = __insertionAdapterOfCoinRoom;
            final e_2 _stmt = _adapter.a();
            try {
                // one statement is reused: bound and executed once per coin
                Iterator<CoinRoom> iterator = coins.iterator();
                while (iterator.hasNext()) {
                    _adapter.e(_stmt, iterator.next());
                    _stmt.s0();
                }
            } finally {
                _adapter.d(_stmt);
            }
            __db.k();
        } finally {
            __db.h();
        }
    }

    @Override
    public void clearPrices() {
        __db.b();
        final e_2 _stmt = __preparedStmtOfClearPrices.a();
        __db.a();
        __db.g();
        try {
            _stmt.x();
            __db.k();
        } finally {
            __db.h();
            __preparedStmtOfClearPrices.d(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        final e_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.a();
        __db.g();
        try {
            _stmt.x();
            __db.k();
        } finally {
            __db.h();
            __preparedStmtOfDeleteAll.d(_stmt);
        }
    }

    @Override
    public LiveData<Integer> observeCoinCount() {
        // COUNT(*) always returns exactly one non-null row, so the null branches below do not fire
        // for this query.
        final String _sql = "SELECT COUNT(*) FROM coins WHERE price > 0";
        final u_2 _statement = u_2.a(_sql, 0);
        return __db.e.b(new String[]{"coins"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = c_2.a(__db, _statement, false, null);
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
                _statement.j();
            }
        });
    }

    @Override
    public h_2.b_2<Integer, CoinRoom> getCoinsDataSourceFactory() {
        // Ordering by indexInResponse keeps pages in the order the coins were indexed when stored.
        final String _sql = "SELECT * FROM coins ORDER BY indexInResponse ASC";
        final u_2 _statement = u_2.a(_sql, 0);
        return new h_2.b_2<Integer, CoinRoom>() {
            @Override
            public h_2 a() {
                return new CoinPagingSource(this,__db,_statement,false,true, "coins");
            }
        };
    }

    @Override
    public int getNextIndex() {
        // For example, stored indices 0 to 9 give 10. On an empty table MAX is NULL and NULL + 1
        // stays NULL, so the result then depends on how getInt reads a NULL column.
        final String _sql = "SELECT MAX(indexInResponse) + 1 FROM coins";
        final u_2 _statement = u_2.a(_sql, 0);
        __db.b();
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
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
            _statement.j();
        }
    }
}
