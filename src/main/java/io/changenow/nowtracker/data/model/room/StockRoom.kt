/*
 * Persists one stock holding per row with its USD price, amount, price timestamp and optional
 * portfolio id. There is no unique index, so one ticker may appear many times in a portfolio.
 */
package io.changenow.nowtracker.data.model.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "stocks")
data class StockRoom(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    override var id: Int = 0,
    @ColumnInfo(name = "ticker")
    override var ticker: String,
    @ColumnInfo(name = "name")
    override var name: String,
    @ColumnInfo("price_in_usd")
    val priceInUsd: Float?,
    @ColumnInfo(name = "amount")
    override var amount: Float?,
    @ColumnInfo(name = "price_ts", defaultValue = "NULL")
    var priceTS: Long? = null,
    @ColumnInfo(name = "portfolioId", index = true)
    var portfolioId: Long? = null,
) : WalletItem {
    /**
     * Not a column, so it is null on every loaded row until set in memory.
     */
    @Ignore
    var walletItemConversionResult: WalletItemConversionResult? = null

    /**
     * Not persisted; the fiat value of the amount, null until priced.
     */
    @Ignore
    override var estimated: Float? = null
}
