/*
 * Contract for priced items: numeric id, ticker and an optional USD price.
 */
package io.changenow.nowtracker.data.model.room

interface WalletPriceItem {

    var id: Int

    var priceInUsd: Float?
    var ticker: String

}
