/*
 * Outer response object; its "Data" key holds a CryptocompareData, so points sit two "Data" levels
 * deep.
 */
package io.changenow.nowtracker.data.model.api.cryptocompare

import com.google.gson.annotations.SerializedName

data class CryptocompareResult(
    @SerializedName("Data")
    val resultData: CryptocompareData
)
