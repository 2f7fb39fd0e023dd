/*
 * Carries the list of price points under "Data"; the list is nullable, so an absent key leaves it
 * null.
 */
package io.changenow.nowtracker.data.model.api.cryptocompare

import com.google.gson.annotations.SerializedName

data class CryptocompareData(
    @SerializedName("Data")
    val data: List<CryptoCmpModel>?
)
