/*
 * Carries a balance read from the JSON "data" key as unparsed text.
 */
package io.changenow.nowtracker.data.model.api.fluxexplorer

import com.google.gson.annotations.SerializedName

data class FluxBalanceResponse(
  @SerializedName("data") val data: String
)
