/*
 * Gson model of the JSON read from a scanned barcode, carrying the API key and secret key.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.poloniex

import com.google.gson.annotations.SerializedName

data class PoloniexBarcodeModel(
    @SerializedName("apiKey")
    var apiKey: String,
    @SerializedName("secretKey")
    var secretKey: String
)
