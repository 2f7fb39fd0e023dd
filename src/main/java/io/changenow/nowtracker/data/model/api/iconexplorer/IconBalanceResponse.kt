/*
 * Wraps the single IconBalance object read from the JSON "data" field.
 */
package io.changenow.nowtracker.data.model.api.iconexplorer

import com.google.gson.annotations.SerializedName

data class IconBalanceResponse(
        @SerializedName("data") val data: IconBalance
)
