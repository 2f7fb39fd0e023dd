/*
 * Gson fills this price payload with one optional string per fiat currency, accepting either an
 * uppercase ticker key such as "USD" or a lowercase "price_usd" style key through the alternate
 * names. getByFiat turns a ticker into a FiatPrice by picking the matching field and parsing it
 * with toFloatOrNull. A missing or non-numeric field therefore yields a null price rather than an
 * exception.
 */
package io.changenow.nowtracker.data.model.cryptocompare

import com.google.gson.annotations.SerializedName


/**
 * Adding a currency needs both a field here and a branch in getByFiat. Rubles sit in priceRur
 * under key "RUB". Ticker matching is case-sensitive, so "usd" goes to the fallback branch. The
 * fallback result is labelled "USD", not the ticker that was asked for. For example, priceEur =
 * "abc" gives FiatPrice("EUR", null).
 */
data class PriceResponse(
        @SerializedName(value = "USD", alternate = ["price_usd"])
        val priceUsd: String?,
        @SerializedName(value = "EUR", alternate = ["price_eur"])
        val priceEur: String?,
        @SerializedName(value = "RUB", alternate = ["price_rub"])
        val priceRur: String?,
        @SerializedName(value = "GBP", alternate = ["price_gbp"])
        val priceGbp: String?,
        @SerializedName(value = "SEK", alternate = ["price_sek"])
        val priceSek: String?,
        @SerializedName(value = "INR", alternate = ["price_inr"])
        val priceInr: String?,
        @SerializedName(value = "CNY", alternate = ["price_cny"])
        val priceCny: String?,
        @SerializedName(value = "HKD", alternate = ["price_hkd"])
        val priceHkd: String?,
        @SerializedName(value = "JPY", alternate = ["price_jpy"])
        val priceJpy: String?,
        @SerializedName(value = "PKR", alternate = ["price_pkr"])
        val pricePkr: String?
){
    // Unknown fiat tickers fall back to USD
    fun getByFiat(fiat:String): FiatPrice = when(fiat){
        "USD" -> FiatPrice("USD", priceUsd?.toFloatOrNull())
        "EUR" -> FiatPrice("EUR", priceEur?.toFloatOrNull())
        "GBP" -> FiatPrice("GBP", priceGbp?.toFloatOrNull())
        "CNY" -> FiatPrice("CNY", priceCny?.toFloatOrNull())
        "HKD" -> FiatPrice("HKD", priceHkd?.toFloatOrNull())
        "INR" -> FiatPrice("INR", priceInr?.toFloatOrNull())
        "JPY" -> FiatPrice("JPY", priceJpy?.toFloatOrNull())
        "PKR" -> FiatPrice("PKR", pricePkr?.toFloatOrNull())
        "SEK" -> FiatPrice("SEK", priceSek?.toFloatOrNull())
        "RUB" -> FiatPrice("RUB", priceRur?.toFloatOrNull())

        else -> FiatPrice("USD", priceUsd?.toFloatOrNull())
    }

    /** A price in one fiat; null when the payload has none or it is not a number. */
    data class FiatPrice(val fiat: String, val price: Float?)
}
