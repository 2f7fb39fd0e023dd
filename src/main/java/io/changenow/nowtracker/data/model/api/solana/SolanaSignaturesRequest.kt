/*
 * Request body for Solana getSignaturesForAddress; params is List<Any> so it can carry an address
 * string and a config object.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaSignaturesRequest(
    val jsonrpc: String = "2.0",
    val id: Int = 1,
    val method: String = "getSignaturesForAddress",
    val params: List<Any>
) {
    companion object {
        /**
         * The fixed request limit; nothing in this class puts it into params.
         */
        const val SOLANA_SIGNATURES_LIMIT = 10
    }
}
