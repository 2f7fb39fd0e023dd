package io.changenow.nowtracker.data.model.cryptocompare

import com.google.gson.annotations.SerializedName

import ja.t_2

/**
 * Gson accepts either the uppercase ticker key or its price_ form, so both payload shapes fill the
 * same field. Prices stay strings, and getByFiat parses them. A missing or non-numeric value such
 * as "abc" gives a null price instead of throwing. The RUB key fills priceRur, so lookups go by
 * ticker, not field name.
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
    fun getByFiat(fiat:String): t_2.c_2 = when(fiat){
        "USD" -> t_2.c_2("USD", priceUsd?.toFloatOrNull())
        "EUR" -> t_2.c_2("EUR", priceEur?.toFloatOrNull())
        "GBP" -> t_2.c_2("GBP", priceGbp?.toFloatOrNull())
        "CNY" -> t_2.c_2("CNY", priceCny?.toFloatOrNull())
        "HKD" -> t_2.c_2("HKD", priceHkd?.toFloatOrNull())
        "INR" -> t_2.c_2("INR", priceInr?.toFloatOrNull())
        "JPY" -> t_2.c_2("JPY", priceJpy?.toFloatOrNull())
        "PKR" -> t_2.c_2("PKR", pricePkr?.toFloatOrNull())
        "SEK" -> t_2.c_2("SEK", priceSek?.toFloatOrNull())
        "RUB" -> t_2.c_2("RUB", priceRur?.toFloatOrNull())

        else -> t_2.c_2("USD", priceUsd?.toFloatOrNull())
    }
}
