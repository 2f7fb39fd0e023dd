package app.balance.dao;

import a2.f_2;
import a2.i_2;
import a2.j_2;
import a2.p_2;
import a2.u_2;
import a2.x_2;
import ab.d_2;
import d2.b_2;
import d2.c_2;
import e2.e_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import io.changenow.nowtracker.data.model.room.AnalyticsGroup;
import io.changenow.nowtracker.data.model.room.TokenRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import xa.o_2;

/**
 * Data access for the `tokens` table. Each method wraps its SQL in a Callable that is passed to
 * f_2 along with the continuation, so the SQL runs when that call runs it, not when the method
 * returns.
 */
public final class TokenDaoImpl implements PositionOnExchangeDao {
    public final p_2 __db;
    public final j_2<TokenRoom> __insertionAdapterOfTokenRoom;
    public final i_2<TokenRoom> __deleteAdapterOfTokenRoom;
    public final i_2<TokenRoom> __updateAdapterOfTokenRoom;
    public final x_2 __preparedStmtOfDeleteByAddressAndFamily;

    public TokenDaoImpl(p_2 __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfTokenRoom = new j_2(__db) {
            @Override
            public String c() {
                // nullif turns an id of 0 into NULL, so a new token is not stored with row_id 0.
                // Any other id that clashes with an existing row replaces that row, because of OR
                // REPLACE.
                return "INSERT OR REPLACE INTO `tokens` (`row_id`,`address`,`contract`,`family`,`name`,`ticker`,`amount`,`estimated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void e(e_2 statement, Object item) {
                TokenRoom value = (TokenRoom) item;
                // Bind indices are 1-based and follow the column order in the SQL above. A null
                // field is bound as NULL, never as an empty value.
                statement.b0(1, value.getId());
                if (value.getAddress() == null) {
                    statement.C(2);
                } else {
                    statement.p(2, value.getAddress());
                }
                if (value.getContract() == null) {
                    statement.C(3);
                } else {
                    statement.p(3, value.getContract());
                }
                if (value.getFamily() == null) {
                    statement.C(4);
                } else {
                    statement.p(4, value.getFamily());
                }
                if (value.getName() == null) {
                    statement.C(5);
                } else {
                    statement.p(5, value.getName());
                }
                if (value.getTicker() == null) {
                    statement.C(6);
                } else {
                    statement.p(6, value.getTicker());
                }
                if (value.getAmount() == null) {
                    statement.C(7);
                } else {
                    // The value goes through floatValue(), so anything wider than a float loses
                    // precision here.
                    statement.F(7, value.getAmount().floatValue());
                }
                if (value.getEstimated() == null) {
                    statement.C(8);
                } else {
                    statement.F(8, value.getEstimated().floatValue());
                }
            }
        };
        this.__deleteAdapterOfTokenRoom = new i_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM `tokens` WHERE `row_id` = ?";
            }

            @Override
            public void e(e_2 statement, Object item) {
                statement.b0(1, ((TokenRoom) item).getId());
            }
        };
        this.__updateAdapterOfTokenRoom = new i_2(__db) {
            @Override
            public String c() {
                // row_id is set to the same id it is matched on (parameters 1 and 9). OR REPLACE
                // means a unique clash with another row removes that other row instead of failing.
                return "UPDATE OR REPLACE `tokens` SET `row_id` = ?,`address` = ?,`contract` = ?,`family` = ?,`name` = ?,`ticker` = ?,`amount` = ?,`estimated` = ? WHERE `row_id` = ?";
            }

            @Override
            public void e(e_2 statement, Object item) {
                TokenRoom value = (TokenRoom) item;
                statement.b0(1, value.getId());
                if (value.getAddress() == null) {
                    statement.C(2);
                } else {
                    statement.p(2, value.getAddress());
                }
                if (value.getContract() == null) {
                    statement.C(3);
                } else {
                    statement.p(3, value.getContract());
                }
                if (value.getFamily() == null) {
                    statement.C(4);
                } else {
                    statement.p(4, value.getFamily());
                }
                if (value.getName() == null) {
                    statement.C(5);
                } else {
                    statement.p(5, value.getName());
                }
                if (value.getTicker() == null) {
                    statement.C(6);
                } else {
                    statement.p(6, value.getTicker());
                }
                if (value.getAmount() == null) {
                    statement.C(7);
                } else {
                    statement.F(7, value.getAmount().floatValue());
                }
                if (value.getEstimated() == null) {
                    statement.C(8);
                } else {
                    statement.F(8, value.getEstimated().floatValue());
                }
                // This is the WHERE key. It must stay equal to parameter 1, or the row would be
                // moved to a different row_id.
                statement.b0(9, value.getId());
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByAddressAndFamily = new x_2(__db) {
            @Override
            public String c() {
                // Both columns match case-insensitively here, unlike getByAddress. A null argument
                // compares as NULL and deletes nothing.
                return "DELETE FROM tokens WHERE address = ? COLLATE NOCASE AND family = ? COLLATE NOCASE";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object getTotalEstimated(d_2<? super Float> continuation) {
        // SUM over an empty table yields one row holding NULL, not 0.
        final u_2 query = u_2.a("SELECT SUM(estimated) FROM tokens", 0);
        return f_2.a(this.__db, false, new CancellationSignal(), new Callable<Float>() {
            @Override
            public Float call() throws Exception {
                Cursor _cursor = c_2.a(TokenDaoImpl.this.__db, query, false, null);
                try {
                    Float _result = null;
                    if (_cursor.moveToFirst()) {
                        // The NULL check makes an empty table come back as null rather than 0f.
                        // Callers must handle null.
                        if (!_cursor.isNull(0)) {
                            _result = Float.valueOf(_cursor.getFloat(0));
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAnalyticsGroups(d_2<? super List<AnalyticsGroup>> continuation) {
        // The alias `estimated` in ORDER BY refers to the summed value. Rows with a NULL ticker
        // form one group whose groupName is null. A group whose estimates are all NULL has a null
        // sum, and SQLite sorts it last under DESC.
        final u_2 _statement = u_2.a("SELECT SUM(estimated) as estimated, ticker AS groupName FROM tokens GROUP BY ticker ORDER BY estimated DESC", 0);
        return f_2.a(this.__db, false, new CancellationSignal(), new Callable<List<AnalyticsGroup>>() {
            @Override
            public List<AnalyticsGroup> call() throws Exception {
                Cursor _cursor = c_2.a(TokenDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfEstimated = b_2.a(_cursor, "estimated");
                    int _cursorIndexOfGroupName = b_2.a(_cursor, "groupName");
                    // The list is pre-sized to the row count; an empty result gives an empty list,
                    // never null.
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
                    _statement.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAll(final List<TokenRoom> list, d_2<? super o_2> continuation) {
        return f_2.b(this.__db, true, new Callable<o_2>() {
            @Override
            public o_2 call() throws Exception {
                p_2 db = TokenDaoImpl.this.__db;
                // k() is reached only if every row in the list was written without throwing. h()
                // runs on every path, including failure.
                db.a();
                db.g();
                try {
                    // Rows are written in list order. An id with no matching row changes nothing
                    // and raises no error.
                    TokenDaoImpl.this.__updateAdapterOfTokenRoom.g(list);
                    TokenDaoImpl.this.__db.k();
                    return o_2.a;
                } finally {
                    TokenDaoImpl.this.__db.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final TokenRoom token, d_2<? super o_2> continuation) {
        return f_2.b(this.__db, true, new Callable<o_2>() {
            @Override
            public o_2 call() throws Exception {
                p_2 db = TokenDaoImpl.this.__db;
                // The same a(), g(), k(), h() order as updateAll is kept. k() is reached only
                // after the insert returned normally.
                db.a();
                db.g();
                try {
                    TokenDaoImpl.this.__insertionAdapterOfTokenRoom.f(token);
                    TokenDaoImpl.this.__db.k();
                    return o_2.a;
                } finally {
                    TokenDaoImpl.this.__db.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final TokenRoom token, d_2<? super o_2> continuation) {
        return f_2.b(this.__db, true, new Callable<o_2>() {
            @Override
            public o_2 call() throws Exception {
                p_2 db = TokenDaoImpl.this.__db;
                db.a();
                db.g();
                try {
                    // The delete matches on row_id alone, so the other fields of the passed token
                    // do not affect which row goes.
                    TokenDaoImpl.this.__deleteAdapterOfTokenRoom.f(token);
                    TokenDaoImpl.this.__db.k();
                    return o_2.a;
                } finally {
                    TokenDaoImpl.this.__db.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByAddressAndFamily(final String address, final String family, d_2<? super o_2> continuation) {
        return f_2.b(this.__db, true, new Callable<o_2>() {
            @Override
            public o_2 call() throws Exception {
                // The statement object is acquired per call, so both parameters are rebound here
                // every time. Nothing from an earlier call carries over.
                e_2 acquiredStatement = TokenDaoImpl.this.__preparedStmtOfDeleteByAddressAndFamily.a();
                String str = address;
                if (str == null) {
                    acquiredStatement.C(1);
                } else {
                    acquiredStatement.p(1, str);
                }
                String str2 = family;
                if (str2 == null) {
                    acquiredStatement.C(2);
                } else {
                    acquiredStatement.p(2, str2);
                }
                p_2 db = TokenDaoImpl.this.__db;
                db.a();
                db.g();
                // result is set only on the success path. The catch rethrows, so no value is
                // returned after a failure.
                o_2 result;
                try {
                    acquiredStatement.x();
                    TokenDaoImpl.this.__db.k();
                    result = o_2.a;
                } catch (Throwable t) {
                    TokenDaoImpl.this.__db.h();
                    // On failure the statement is handed back through d() before the throwable is
                    // rethrown unchanged.
                    TokenDaoImpl.this.__preparedStmtOfDeleteByAddressAndFamily.d(acquiredStatement);
                    throw t;
                }
                TokenDaoImpl.this.__db.h();
                // Mark the shared statement as free again
                x_2 sharedStatement = TokenDaoImpl.this.__preparedStmtOfDeleteByAddressAndFamily;
                // The in-use flag is cleared only when the acquired statement is the cached
                // instance in c. Any other instance leaves the flag as it is.
                if (acquiredStatement == sharedStatement.c) {
                    sharedStatement.a.set(false);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getAll(d_2<? super List<TokenRoom>> continuation) {
        final u_2 _statement = u_2.a("SELECT * FROM tokens", 0);
        return f_2.a(this.__db, false, new CancellationSignal(), new Callable<List<TokenRoom>>() {
            @Override
            public List<TokenRoom> call() throws Exception {
                Cursor _cursor = c_2.a(TokenDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = b_2.a(_cursor, "row_id");
                    int _cursorIndexOfAddress = b_2.a(_cursor, "address");
                    int _cursorIndexOfContract = b_2.a(_cursor, "contract");
                    int _cursorIndexOfFamily = b_2.a(_cursor, "family");
                    int _cursorIndexOfName = b_2.a(_cursor, "name");
                    int _cursorIndexOfTicker = b_2.a(_cursor, "ticker");
                    int _cursorIndexOfAmount = b_2.a(_cursor, "amount");
                    int _cursorIndexOfEstimated = b_2.a(_cursor, "estimated");
                    List<TokenRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // row_id is read without a NULL check because TokenRoom takes it as a
                        // primitive int.
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        String _tmpContract = _cursor.isNull(_cursorIndexOfContract) ? null : _cursor.getString(_cursorIndexOfContract);
                        String _tmpFamily = _cursor.isNull(_cursorIndexOfFamily) ? null : _cursor.getString(_cursorIndexOfFamily);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpTicker = _cursor.isNull(_cursorIndexOfTicker) ? null : _cursor.getString(_cursorIndexOfTicker);
                        // A NULL amount stays null instead of becoming 0f, so "unknown" and "zero"
                        // remain distinct.
                        Float _tmpAmount = _cursor.isNull(_cursorIndexOfAmount) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAmount));
                        Float _tmpEstimated = _cursor.isNull(_cursorIndexOfEstimated) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfEstimated));
                        TokenRoom _item = new TokenRoom(_tmpId, _tmpAddress, _tmpContract, _tmpFamily, _tmpName, _tmpTicker, _tmpAmount, _tmpEstimated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByAddress(String address, d_2<? super List<TokenRoom>> continuation) {
        // This is an exact, case-sensitive match, unlike the NOCASE delete. A null address is
        // bound as NULL and returns an empty list.
        final u_2 _statement = u_2.a("SELECT * FROM tokens WHERE address = ?", 1);
        // The argument is bound before the Callable is built, so the captured statement already
        // carries it when the query runs.
        if (address == null) {
            _statement.C(1);
        } else {
            _statement.p(1, address);
        }
        return f_2.a(this.__db, false, new CancellationSignal(), new Callable<List<TokenRoom>>() {
            @Override
            public List<TokenRoom> call() throws Exception {
                Cursor _cursor = c_2.a(TokenDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = b_2.a(_cursor, "row_id");
                    int _cursorIndexOfAddress = b_2.a(_cursor, "address");
                    int _cursorIndexOfContract = b_2.a(_cursor, "contract");
                    int _cursorIndexOfFamily = b_2.a(_cursor, "family");
                    int _cursorIndexOfName = b_2.a(_cursor, "name");
                    int _cursorIndexOfTicker = b_2.a(_cursor, "ticker");
                    int _cursorIndexOfAmount = b_2.a(_cursor, "amount");
                    int _cursorIndexOfEstimated = b_2.a(_cursor, "estimated");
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
                    _statement.j();
                }
            }
        }, continuation);
    }
}
