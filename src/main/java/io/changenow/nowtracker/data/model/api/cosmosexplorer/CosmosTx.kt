package io.changenow.nowtracker.data.model.api.cosmosexplorer

import k7.b_2

/**
 * tx is var, so it can be replaced after parsing. The hash and timestamp stay as received strings.
 */
data class CosmosTx(
    @b_2("txhash") val txhash: String,
    @b_2("tx") var tx: CosmosTxRaw,
    @b_2("timestamp") val timestamp: String
)
