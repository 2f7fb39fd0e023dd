/*
 * Wraps the list of IconTx records read from the JSON "data" array.
 */
package io.changenow.nowtracker.data.model.api.iconexplorer

import com.google.gson.annotations.SerializedName

data class IconTxResponse(
        @SerializedName("data") val data: List<IconTx>
)
