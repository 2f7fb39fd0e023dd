/*
 * The top of the balance chain runs value, then base, then balance, and any link may be null.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaBalanceResponse(val value: SolanaBalanceValue? = null)
