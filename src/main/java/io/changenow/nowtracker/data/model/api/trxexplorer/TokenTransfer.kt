/*
 * Describes one token transfer, mapping snake_case JSON keys to camelCase fields, keeping the
 * amount as a raw string and nesting token details as a TrxBalance.
 */
package io.changenow.nowtracker.data.model.api.trxexplorer

import com.google.gson.annotations.SerializedName

data class TokenTransfer(
    @SerializedName("transaction_id")
    val transactionId: String?,
    @SerializedName("block_ts")
    val blockTs: Long?,
    @SerializedName("from_address")
    val fromAddress: String?,
    @SerializedName("to_address")
    val toAddress: String?,
    val quant: String,
    val tokenInfo: TrxBalance
)
