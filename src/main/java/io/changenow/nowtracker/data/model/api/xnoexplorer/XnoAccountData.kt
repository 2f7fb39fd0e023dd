/*
 * Gson model of the account object, with its balance as a string.
 */
package io.changenow.nowtracker.data.model.api.xnoexplorer

import com.google.gson.annotations.SerializedName

data class XnoAccountData(
    @SerializedName("balance")
    val balance: String
)
