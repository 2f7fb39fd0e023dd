/*
 * The middle link of the balance chain points to SolanaBalanceBase through a nullable base.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaBalanceValue(val base: SolanaBalanceBase? = null)
