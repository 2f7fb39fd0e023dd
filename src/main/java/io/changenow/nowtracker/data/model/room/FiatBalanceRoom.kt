/*
 * Stores one fiat balance per ticker and portfolio in fiat_balances, with the label property kept
 * in the short column.
 */
package io.changenow.nowtracker.data.model.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * SQLite treats NULLs as distinct in unique indexes, so rows whose portfolioId is null can repeat
 * a ticker.
 */
@Entity(
    tableName = "fiat_balances",
    indices = [Index(value = ["ticker", "portfolioId"], unique = true)]
)
data class FiatBalanceRoom(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    override var id: Int = 0,
    @ColumnInfo(name = "ticker")
    override var ticker: String,
    @ColumnInfo(name = "short")
    override var label: String?,
    @ColumnInfo(name = "amount")
    override var amount: Float? = 0f,
    @ColumnInfo(name = "portfolioId", index = true)
    override var portfolioId: Long? = null,
    @ColumnInfo(name = "name")
    override var name: String
) : FiatBalanceInterface {
    /**
     * Not a column, so it is null on every row Room loads.
     */
    @Ignore
    override var walletItemConversionResult: WalletItemConversionResult? = null
}
