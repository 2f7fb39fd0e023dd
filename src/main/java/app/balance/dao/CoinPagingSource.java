package app.balance.dao;

import a2.p_2;
import a2.u_2;

import android.database.Cursor;

import c2.a_2;

import d2.b_2;

import io.changenow.nowtracker.data.model.room.CoinRoom;

import java.util.ArrayList;
import java.util.List;

import x1.h_2;

/**
 * Paging source for the coins query. j turns the rows of one loaded page into CoinRoom objects.
 */
public class CoinPagingSource extends a_2<CoinRoom> {
    public CoinPagingSource(h_2.b_2<Integer, CoinRoom> dataSourceFactory, p_2 db,
            u_2 sqLiteQuery, boolean inTransaction,
            boolean showCount, String... tables) {
        super(db, sqLiteQuery, inTransaction, showCount,tables);
    }

    @Override
    public List<CoinRoom> j(Cursor cursor) {
        final int _cursorIndexOfId = b_2.a(cursor, "id");
        final int _cursorIndexOfName = b_2.a(cursor, "name");
        final int _cursorIndexOfSymbol = b_2.a(cursor, "symbol");
        final int _cursorIndexOfPrice = b_2.a(cursor, "price");
        final int _cursorIndexOfPercent24h = b_2.a(cursor, "percent_change_24h");
        final int _cursorIndexOfMarketCap = b_2.a(cursor, "market_cap");
        final int _cursorIndexOfIndexInResponse = b_2.a(cursor, "indexInResponse");
        final List<CoinRoom> _result = new ArrayList<CoinRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
            final CoinRoom _item;
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSymbol;
            if (cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
            } else {
                _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
            }
            // Price, percent change and market cap are primitive floats with no null check,
            // matching the insert side, which binds them without one.
            final float _tmpPrice;
            _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
            final float _tmpPercent24h;
            _tmpPercent24h = cursor.getFloat(_cursorIndexOfPercent24h);
            final float _tmpMarketCap;
            _tmpMarketCap = cursor.getFloat(_cursorIndexOfMarketCap);
            _item = new CoinRoom(_tmpId,_tmpName,_tmpSymbol,_tmpPrice,_tmpPercent24h,_tmpMarketCap);
            // indexInResponse is not a constructor argument, so it is set afterwards. Dropping
            // this line would leave the objects without the key the query orders by.
            _item.setIndexInResponse(cursor.getInt(_cursorIndexOfIndexInResponse));
            _result.add(_item);
        }
        return _result;
    }
}
