/*
 * Wraps the list of balance entries read from the response's "result" key.
 */
package io.changenow.nowtracker.data.model.api.cosmosexplorer

import com.google.gson.annotations.SerializedName

data class CosmosBalanceResponse(
    @SerializedName("result") val result: List<CosmosBalance>
)
