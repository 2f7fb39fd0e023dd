/*
 * Gson target for scanned barcode JSON, mapping its apiKey and secretKey fields onto two mutable
 * properties.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import com.google.gson.annotations.SerializedName

data class BinanceBarcodeModel(
        @SerializedName("apiKey")
        var apiKey:String,
        @SerializedName("secretKey")
        var secretKey:String)
