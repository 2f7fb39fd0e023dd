/*
 * Estimates USD value as amount times priceItem's price, so 2 and 3.5 give 7; it is null if either
 * is missing.
 */
package io.changenow.nowtracker.data.model.room

interface WalletAutoEstimatedItem<T: WalletPriceItem> : WalletItem {

    var priceItem: T

    val estimateInUsd
        get() =
            priceItem.priceInUsd?.let { priceInUsd ->
                amount?.let { it * priceInUsd }
            }

}
