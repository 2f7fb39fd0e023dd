/*
 * Gson fills this daily-history reply from JSON: both nesting levels use the key "Data" and end in
 * time and close points.
 */
package io.changenow.nowtracker.data.model.api.cryptocompare

import com.google.gson.annotations.SerializedName

data class CryptocompareHistodayResult(
    @SerializedName("Data") val resultData: CryptocompareData
) {

    data class CryptocompareData(
        @SerializedName("Data") val data: List<CryptoCmpModel>?
    ) {

        data class CryptoCmpModel(
            @SerializedName("time") val time: Long,
            @SerializedName("close") val close: Float
        )
    }
}
