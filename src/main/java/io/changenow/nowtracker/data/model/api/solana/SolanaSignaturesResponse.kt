/*
 * Parsed result of getSignaturesForAddress; all fields are nullable, so callers must null-check
 * the list and each item.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaSignaturesResponse(
    val result: List<SolanaSignaturesItem>?
) {
    data class SolanaSignaturesItem(
        val blockTime: Long?,
        val confirmationStatus: String?,
        val err: Any?,
        val memo: Any?,
        val signature: String?,
        val slot: Long?
    )
}
