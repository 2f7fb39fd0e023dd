/*
 * Fiat currencies the app knows; constant names double as ticker strings.
 */
package io.changenow.nowtracker.data.model.fiat_currency

enum class FiatCurrencyItemTypes {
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
