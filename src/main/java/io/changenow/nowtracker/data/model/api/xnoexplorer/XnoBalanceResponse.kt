/*
 * Top-level Gson model of a balance reply, wrapping the XnoAccountData object.
 */
package io.changenow.nowtracker.data.model.api.xnoexplorer

import com.google.gson.annotations.SerializedName

data class XnoBalanceResponse(
    @SerializedName("account")
    val account: XnoAccountData
)
