/*
 * Request body for a Solana JSON-RPC 2.0 getBalance call; callers supply only params.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaBalanceRequest(
    val jsonrpc: String = "2.0",
    val id: Int = 1,
    val method: String = "getBalance",
    val params: List<String>
)
