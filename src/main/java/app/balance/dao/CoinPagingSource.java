/*
 * Turns pages of the coins query into CoinRoom lists for a paged list. It extends Room's
 * LimitOffsetDataSource, which runs the query with a limit and offset for each requested page and
 * passes the resulting cursor to convertRows. Columns are looked up by name once per page, then
 * each row becomes one CoinRoom.
 */
package app.balance.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.util.CursorUtil;

import io.changenow.nowtracker.data.model.room.CoinRoom;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.DataSource;

public class CoinPagingSource extends LimitOffsetDataSource<CoinRoom> {
    public CoinPagingSource(DataSource.Factory<Integer, CoinRoom> dataSourceFactory, RoomDatabase db,
            RoomSQLiteQuery sqLiteQuery, boolean inTransaction,
            boolean showCount, String... tables) {
        // The flags and table names go straight to LimitOffsetDataSource; changes to those tables
        // are what invalidate this source.
        super(db, sqLiteQuery, inTransaction, showCount,tables);
    }

    @Override
    public List<CoinRoom> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        final int _cursorIndexOfPercent24h = CursorUtil.getColumnIndexOrThrow(cursor, "percent_change_24h");
        final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(cursor, "market_cap");
        final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
        // The list is sized from the page's row count, so it holds one page, not the whole table.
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
            final float _tmpPrice;
            // Price, 24h change and market cap are read into primitive floats with no null branch;
            // a price zeroed by clearPrices reads as 0.0.
            _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
            final float _tmpPercent24h;
            _tmpPercent24h = cursor.getFloat(_cursorIndexOfPercent24h);
            final float _tmpMarketCap;
            _tmpMarketCap = cursor.getFloat(_cursorIndexOfMarketCap);
            _item = new CoinRoom(_tmpId,_tmpName,_tmpSymbol,_tmpPrice,_tmpPercent24h,_tmpMarketCap);
            // indexInResponse is not a constructor argument, so it is set after construction;
            // without this line the items would not carry the stored position used for ordering.
            _item.setIndexInResponse(cursor.getInt(_cursorIndexOfIndexInResponse));
            _result.add(_item);
        }
        return _result;
    }
}
