/*
 * Holds per-currency prices that Gson reads from either of two JSON shapes: keys named by currency
 * code, such as "USD", or keys such as "price_usd".
 */
package io.changenow.nowtracker.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each price is a nullable String, so a currency missing from the response is left null, and
 * callers must turn the text into a number themselves.
 */
data class RespExch(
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
    val pricePkr: String?,
)
