/*
 * Wraps the list of token transfers read from the token_transfers key.
 */
package io.changenow.nowtracker.data.model.api.trxexplorer

import com.google.gson.annotations.SerializedName

data class TokenTxResponse(
    @SerializedName("token_transfers")
    val tokenTransfers: List<TokenTransfer>
)
