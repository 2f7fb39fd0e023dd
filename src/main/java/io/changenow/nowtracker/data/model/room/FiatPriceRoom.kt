/*
 * Stores a USD price per fiat ticker. The ticker index is not unique, so several rows may share a
 * ticker.
 */
package io.changenow.nowtracker.data.model.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fiat_prices")
data class FiatPriceRoom(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    override var id: Int = 0,
    @ColumnInfo(name = "ticker", index = true)
    override var ticker: String,
    @ColumnInfo(name = "name")
    override var name: String,
    @ColumnInfo(name = "price_in_usd")
    override var priceInUsd: Float?,
    @ColumnInfo(name = "price_ts", defaultValue = "NULL")
    var priceTS: Long?
) : WalletPriceItem, WalletNamedItem
