/*
 * One transaction record, where sender, receiver and value may be null, so callers must check them
 * before use.
 */
package io.changenow.nowtracker.data.model.api.bnbexplorer

data class BnbTxResponse(
        val txHash: String,
        val timeStamp: Long,
        val fromAddr: String?,
        val toAddr: String?,
        val value: Float?,
        val txAsset: String,
        val txAge: Long
)
