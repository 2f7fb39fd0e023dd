package io.changenow.nowtracker.data.model.api.blockbook

/**
 * Blockbook address answer: balance in the coin's smallest unit, as text; transactions only when
 * asked for with details=txs.
 */
data class BlockBookResponse(
    val address: String,
    val balance: String,
    val transactions: List<BlockBookTx>?
)
