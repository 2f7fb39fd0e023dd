/*
 * Paging for the list request; the defaults give offset 0 and a limit of 20 entries.
 */
package io.changenow.nowtracker.data.model.api.vetexplorer

import com.google.gson.annotations.SerializedName

data class VetTxListRequestOptions(
    @SerializedName("offset")
    val offset: Long = 0,
    @SerializedName("limit")
    val limit: Long = 20
)
