package io.changenow.nowtracker.data.model.api.elrond_explorer

/**
 * Status, addresses and value stay raw strings, and only timestamp is typed as a number.
 */
data class ElrondTx(
    val hash: String, // The transaction hash
    val status: String,
    val from: String,
    val to: String, // The transaction to address
    val value: String,
    val timestamp: Long
)
