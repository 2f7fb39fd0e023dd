/*
 * Bounds of the query range, measured in the unit named here ("time" by default), running from 0
 * up to 3500000000 unless set otherwise.
 */
package io.changenow.nowtracker.data.model.api.vetexplorer

import com.google.gson.annotations.SerializedName

data class VetTxListRequestRange(
    @SerializedName("unit")
    val unit: String = "time",
    @SerializedName("from")
    val from: Long = 0,
    @SerializedName("to")
    val to: Long = 3500000000
)
