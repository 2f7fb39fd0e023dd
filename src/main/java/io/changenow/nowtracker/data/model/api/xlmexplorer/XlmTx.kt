/*
 * One transaction with hash, source account, and creation time kept as the raw created_at string.
 */
package io.changenow.nowtracker.data.model.api.xlmexplorer

import com.google.gson.annotations.SerializedName

data class XlmTx(@SerializedName("hash") val hash: String,
                 @SerializedName("created_at") val createdAt: String,
                 @SerializedName("source_account") val sourceAccount: String)
