/*
 * Gson model holding the balance, read from the JSON key Balance as a string.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XrpAccountData(
    @SerializedName("Balance")
    val balance: String
)
