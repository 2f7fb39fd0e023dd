package io.changenow.nowtracker.data.model.api.xlmexplorer

import k7.b_2

/**
 * createdAt is a String, unlike WavesTx.timestamp and VetTxMeta.blockTimestamp, which are Long.
 */
data class XlmTx(@b_2("hash") val hash: String,
                 @b_2("created_at") val createdAt: String,
                 @b_2("source_account") val sourceAccount: String)
