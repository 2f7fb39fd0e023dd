/*
 * Request body for Solana getTransaction; params mixes a signature string with optional config
 * values.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaTransfersRequest(
    val jsonrpc: String = "2.0",
    val id: Int = 1,
    val method: String = "getTransaction",
    val params: List<Any>
)
