/*
 * Maps one transaction entry from the explorer's JSON. Every field except timeStamp stays a
 * string, so callers must parse confirmations, txreceipt_status and value themselves.
 */
package io.changenow.nowtracker.data.model.api.flrexplorer

import com.google.gson.annotations.SerializedName

data class FlrTxDataResponse(
  @SerializedName("confirmations") val confirmations: String,
  @SerializedName("from") val from: String,
  @SerializedName("hash") val hash: String,
  @SerializedName("timeStamp") val timeStamp: Long,
  @SerializedName("to") val to: String,
  @SerializedName("txreceipt_status") val txreceipt_status: String,
  @SerializedName("value") val value: String
)
