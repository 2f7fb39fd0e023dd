/*
 * One balance entry; the amount stays a String as received, tagged by assetType.
 */
package io.changenow.nowtracker.data.model.api.xlmexplorer

import com.google.gson.annotations.SerializedName

data class XlmBalance(@SerializedName("balance") val balance: String,
                      @SerializedName("asset_type") val assetType: String)
