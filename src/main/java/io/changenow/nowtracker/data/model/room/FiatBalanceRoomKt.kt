/*
 * Maps each FiatBalanceAndPrice to a FiatBalanceRoom in order; empty input gives an empty list.
 */
@file:JvmName("FiatBalanceRoomKt")

package io.changenow.nowtracker.data.model.room

fun List<FiatBalanceAndPrice>.toListFiatBalance() = mutableListOf<FiatBalanceRoom>().also { list ->
    forEach {
        list.add(it.toBalanceRoom())
    }
}
