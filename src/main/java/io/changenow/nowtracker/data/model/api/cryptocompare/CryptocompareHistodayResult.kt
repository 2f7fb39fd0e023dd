package io.changenow.nowtracker.data.model.api.cryptocompare

import v8.b_2

/**
 * The price points sit two levels down, under resultData.data, and only that inner list is
 * nullable.
 */
data class CryptocompareHistodayResult(
    @b_2("Data") val resultData: CryptocompareData
) {

    data class CryptocompareData(
        @b_2("Data") val data: List<CryptoCmpModel>?
    ) {

        data class CryptoCmpModel(
            @b_2("time") val time: Long,
            @b_2("close") val close: Float
        )
    }
}
