/*
 * Wraps the explorer's "result" array, with each element decoded into a FlrTxDataResponse.
 */
package io.changenow.nowtracker.data.model.api.flrexplorer

import com.google.gson.annotations.SerializedName

data class FlrTxResponse(
  @SerializedName("result") val result: List<FlrTxDataResponse>
)
