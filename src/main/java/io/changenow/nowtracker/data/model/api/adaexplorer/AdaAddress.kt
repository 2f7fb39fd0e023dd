/*
 * Gson-mapped address record: the address string, its AdaCaBalance balance and its list of
 * AdaCtbTx transactions.
 */
package io.changenow.nowtracker.data.model.api.adaexplorer

import com.google.gson.annotations.SerializedName

data class AdaAddress(
    @SerializedName("caAddress")
    val caAddress: String,
    @SerializedName("caBalance")
    val caBalance: AdaCaBalance,
    @SerializedName("caTxList")
    val caTxList: List<AdaCtbTx>,
)
