/*
 * Carries one nullable Long named absolute, held by SolanaTransfer.blocktime.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaBlockTime(val absolute: Long? = null)
