/*
 * Enumerates ten fiat currency codes as constants, in a fixed declared order.
 */
package io.changenow.nowtracker.data.model.fiat_currency

enum class FiatCurrencyItems {
    USD,
    EUR,
    RUB,
    GBP,
    SEK,
    INR,
    CNY,
    HKD,
    JPY,
    PKR
}
