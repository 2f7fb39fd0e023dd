/*
 * One price point from a CryptoCompare series: a time value paired with a closing value.
 */
package io.changenow.nowtracker.data.model.api.cryptocompare

import com.google.gson.annotations.SerializedName

data class CryptoCmpModel(

    @SerializedName("time")
    val time: Long,
    @SerializedName("close")
    val close: Float
)
