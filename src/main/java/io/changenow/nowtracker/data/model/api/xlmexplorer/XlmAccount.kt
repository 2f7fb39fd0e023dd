/*
 * Gson-decoded account holding its id and one XlmBalance per listed asset.
 */
package io.changenow.nowtracker.data.model.api.xlmexplorer

import com.google.gson.annotations.SerializedName

data class XlmAccount(@SerializedName("id") val id: String,
                      @SerializedName("balances") val balances: List<XlmBalance>)
