/*
 * Gson model that wraps the account_data object carrying the account balance.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XrpAccount(
    @SerializedName("account_data")
    val accountData: XrpAccountData
)
