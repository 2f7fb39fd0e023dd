/*
 * Market data for one coin, with price, 24-hour change and market capitalization.
 */
package io.changenow.nowtracker.data.model.room

data class CoinRoom (
    val id: Int,
    val name: String,
    val symbol: String,
    val price: Float,
    val percent24h: Float,
    val marketCap: Float,
) {
    var indexInResponse: Int = -1
}
