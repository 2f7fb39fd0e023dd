package io.changenow.nowtracker.data.model.room

import androidx.room.Embedded
import androidx.room.Relation

/** A fiat balance row with the price row of its ticker. */
data class FiatBalanceAndPrice(
    @Embedded
    val balance: FiatBalanceRoom,
    @Relation(parentColumn = "ticker", entityColumn = "ticker")
    val price: FiatPriceRoom?,
) {
    fun toBalanceRoom(): FiatBalanceRoom = balance
}
