package io.changenow.nowtracker.data.model.api.liskexplorer

import k7.b_2

/**
 * The transactions list is non-nullable and has no empty default.
 */
data class LiskTxResponse(
    @field:b_2("transactions") val transactions: List<LiskTx>,
)
