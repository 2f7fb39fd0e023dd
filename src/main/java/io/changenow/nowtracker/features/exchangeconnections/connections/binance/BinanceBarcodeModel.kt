/*
 * Gson model for the JSON read from a Binance API barcode, carrying the API key pair.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.binance

import com.google.gson.annotations.SerializedName

data class BinanceBarcodeModel(
    @SerializedName("apiKey")
    var apiKey: String,
    @SerializedName("secretKey")
    var secretKey: String
)
