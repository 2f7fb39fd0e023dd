/*
 * Maps the JSON "address" and "balance" fields into one balance record.
 */
package io.changenow.nowtracker.data.model.api.iconexplorer

import com.google.gson.annotations.SerializedName

data class IconBalance(
        @SerializedName("address") val address: String,
        @SerializedName("balance") val balance: String
)
