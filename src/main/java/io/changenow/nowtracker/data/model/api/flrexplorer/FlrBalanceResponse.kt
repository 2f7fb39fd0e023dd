/*
 * Holds the balance from the flrexplorer API's JSON "result" key as unparsed text.
 */
package io.changenow.nowtracker.data.model.api.flrexplorer

import com.google.gson.annotations.SerializedName

data class FlrBalanceResponse(
  @SerializedName("result") val result: String
)
